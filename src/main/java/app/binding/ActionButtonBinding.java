/*
 * Holds a button and a text label from an inflated layout, and offers a static helper that
 * inflates a layout and returns it as this binding type.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {

    /**
     * Passed to the base constructor as its observable-field count, so this binding observes no
     * fields.
     */
    public static final int DEFAULT_VARIABLE_ID = 0;

    public final MaterialButton button;
    public final AppCompatTextView label;

    public ActionButtonBinding(Object bindingComponent, View root, MaterialButton button, AppCompatTextView label) {
        super(bindingComponent, root, DEFAULT_VARIABLE_ID);
        this.button = button; this.label = label;
    }

    // The generator's inflate, for the screens that inflate this layout directly.
    public static ActionButtonBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a view tree itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridetix.puregold.R.layout.dialog_puregold_pro, null, false);
    }
}
