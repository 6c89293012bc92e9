/*
 * Base binding for a search toolbar layout, holding the toolbar, an image view and an edit text;
 * subclasses pass them in that constructor order, and the fields are final once set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SearchToolbarBinding extends ViewDataBinding {
    public final AppCompatEditText editText;
    public final AppCompatImageView imageView;
    public final Toolbar toolbar;

    public SearchToolbarBinding(Object bindingComponent, View view, Toolbar toolbar, AppCompatImageView imageView, AppCompatEditText editText) {
        super(bindingComponent, view, 0);
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.editText = editText;
    }
}
