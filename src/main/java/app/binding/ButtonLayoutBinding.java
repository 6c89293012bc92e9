/*
 * Base binding that keeps the linear container and submit button handed in by its caller, and
 * tells the data-binding superclass that it observes no fields of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
    public static final int NONE;
    public final LinearLayout container;
    public final MaterialButton submitButton;

    static {
        NONE = 0;
    }

    public ButtonLayoutBinding(Object component, View root
                               , LinearLayout container, MaterialButton submitButton
    ) {
        super(component, root, 0);
        this.container = container;
        this.submitButton = submitButton;
    }

}
