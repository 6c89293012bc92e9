/*
 * Declares the binding holder for a single text label; passing 0 to the base constructor means it
 * observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingDescriptionBinding extends ViewDataBinding {

    public final AppCompatTextView labelView;

    public LoadingDescriptionBinding(Object obj, View view, AppCompatTextView labelView) {
        super(obj, view, 0);
        this.labelView = labelView;
    }
}
