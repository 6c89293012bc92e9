/*
 * Base binding for a dialog with one MaterialButton, which the subclass passes in after mapping
 * the layout; DEFAULT_VALUE is a fixed zero.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SaveFavoritesDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton button;

    static {
        DEFAULT_VALUE = 0;
    }

    public SaveFavoritesDialogBinding(final Object o, final View view, final MaterialButton button) {
        super(o, view, 0);
        this.button = button;
    }
}
