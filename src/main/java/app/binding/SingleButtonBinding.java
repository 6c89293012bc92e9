/*
 * Abstract base for a layout that consists of a single MaterialButton. It keeps the button for
 * subclasses and passes 0 to ViewDataBinding, so it watches no observable local fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    public static final int sDefault;

    static {
        sDefault = 0;
    }

    @SuppressWarnings("deprecation")

    public SingleButtonBinding(final Object bindingComponent, final View view, final MaterialButton button) {
        super(bindingComponent, view, 0);

        this.button = button;

    }

}
