/*
 * Abstract base binding for a layout whose linear container holds two material buttons; subclasses
 * pass the views in and these fields expose them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout buttonLayout;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonPairBinding(final Object o, final View view, final LinearLayout buttonLayout, final MaterialButton firstButton, final MaterialButton secondButton) {
        // The 0 tells ViewDataBinding that this layout observes no fields.
        super(o, view, 0);
        this.buttonLayout = buttonLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
