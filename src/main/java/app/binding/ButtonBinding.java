package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a layout that exposes a single MaterialButton.
 */
public abstract class ButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialButton button;

    static {
        // This is always 0, and nothing here reassigns it.
        DEFAULT_FLAGS = 0;
    }

    public ButtonBinding(Object obj, View view, MaterialButton button) {
        super(obj, view, 0);
        this.button = button;
    }
}
