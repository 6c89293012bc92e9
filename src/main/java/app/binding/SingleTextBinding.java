/*
 * Abstract base binding that exposes one text view and observes no fields, as the 0 passed to the
 * superclass states.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public SingleTextBinding(final Object o, final View view, final AppCompatTextView textView) {
        super(o, view, 0);
        this.textView = textView;
    }
}
