/*
 * Abstract binding that exposes a single Material button, with a static helper that inflates a
 * layout into this type.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialButton button;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ButtonBinding(Object obj, View view, MaterialButton button) {
        super(obj, view, 0);
        this.button = button;
    }

    // The generator's inflate, for the screens that inflate this layout directly.
    public static ButtonBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // binding's root view to a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridetix.puregold.R.layout.dialog_dordatec_vouchers, null, false);
    }
}
