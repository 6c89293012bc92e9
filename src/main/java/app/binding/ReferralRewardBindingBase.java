/*
 * Base binding for the referral-reward layout, holding its root LinearLayout, confirm button and
 * message text as final fields set once in the constructor. It registers zero observed local
 * fields with ViewDataBinding, so subclasses bind values without change tracking.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ReferralRewardBindingBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final MaterialButton confirmButton;
    public final AppCompatTextView messageText;
    public final LinearLayout rootLayout;

    public ReferralRewardBindingBase(Object _bindingComponent, View _root, LinearLayout _rootLayout, MaterialButton _confirmButton, AppCompatTextView _messageText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = _rootLayout;
        this.confirmButton = _confirmButton;
        this.messageText = _messageText;
    }
}
