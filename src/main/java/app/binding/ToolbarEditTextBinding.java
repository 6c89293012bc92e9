/*
 * Holds a toolbar with an icon and an edit text from an inflated layout, for concrete subclasses
 * to supply.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarEditTextBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final AppCompatImageView iconView;
    public final AppCompatEditText inputText;

    public ToolbarEditTextBinding(Object bindingComponent, View root, Toolbar toolbar, AppCompatImageView iconView, AppCompatEditText inputText) {
        // The zero tells the base class that this binding observes no fields.
        super(bindingComponent, root, 0);

        this.toolbar = toolbar;
        this.iconView = iconView;
        this.inputText = inputText;
    }
}
