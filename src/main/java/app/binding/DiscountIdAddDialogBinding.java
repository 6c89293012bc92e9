/*
 * Abstract base for the discount id add dialog binding. It keeps the button container and the two
 * buttons that the subclass passes in, and tells ViewDataBinding that it observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DiscountIdAddDialogBinding extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    public final LinearLayout buttonContainer;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    public DiscountIdAddDialogBinding(Object obj, View view, LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2) {
        super(obj, view, 0);
        this.buttonContainer = linearLayout;
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
    }

}
