/*
 * Abstract binding for a confirmation screen. It holds a close icon, three text views and an
 * included toolbar, plus an mActivity slot that has no setter here, so callers assign it directly.
 * The 1 given to ViewDataBinding is its count of local observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.ui.activity.main.manless.confirmation.ManlessConfirmationActivity;

public abstract class ManlessConfirmationBinding extends ViewDataBinding {
    /**
     * Null until assigned. The constructor does not set it.
     */
    public ManlessConfirmationActivity mActivity;

    public final AppCompatImageView closeIcon;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView footerText;

    public final ToolbarBinding toolbar;

    /**
     * Stores each view and the toolbar binding as given, with no null checks.
     */
    public ManlessConfirmationBinding(Object _bindingComponent, View _root, AppCompatImageView closeIcon, TextView subtitleText, TextView detailText, TextView footerText, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, 1);
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }

    /**
     * Returns the toolbar binding held in the public toolbar field.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
