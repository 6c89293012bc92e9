/*
 * Abstract base for a layout whose LinearLayout root holds a single MaterialButton. It stores both
 * views for subclasses and passes 0 to ViewDataBinding, so it watches no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LinearButtonBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton button;
    public static final int sDefault;

    static {
        sDefault = 0;
    }

    @SuppressWarnings("deprecation")

    public LinearButtonBinding(final Object bindingComponent, final View view,
                               final LinearLayout root, final MaterialButton button) {
        super(bindingComponent, view, 0);

        this.root = root;
        this.button = button;

    }

}
