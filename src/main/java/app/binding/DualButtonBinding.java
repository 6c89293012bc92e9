/*
 * Holds a layout's left and right buttons. It declares no variables and tracks no observable
 * fields, so it has nothing to rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_ID = 0;

    public final MaterialButton leftButton;
    public final MaterialButton rightButton;

    public DualButtonBinding(Object _bindingComponent, View _root, MaterialButton leftButton, MaterialButton rightButton) {
        super(_bindingComponent, _root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
