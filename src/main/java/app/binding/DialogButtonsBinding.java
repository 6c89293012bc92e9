/*
 * Declares the base data binding for a pair of buttons inside a linear layout, storing the three
 * views passed by a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public DialogButtonsBinding(Object obj, View view, LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2) {
        // The third argument reserves no observable field slots.
        super(obj, view, 0);
        this.buttonLayout = linearLayout;
        this.leftButton = materialButton;
        this.rightButton = materialButton2;
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final LinearLayout buttonLayout;

    public final MaterialButton leftButton;

    public final MaterialButton rightButton;
}
