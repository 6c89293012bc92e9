/*
 * Abstract data binding base that exposes a single text view of its layout through one field.
 */
package app.binding;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLabelBinding extends ViewDataBinding  {

    // bindings
    public KeyEvent.Callback textView;

    /**
     * This constructor leaves textView null.
     */
    public SingleLabelBinding(View root, Object component) {
      super(component, root, 0);
    }

    public SingleLabelBinding(Object component, View root, AppCompatTextView textView
    ) {
      super(component, root, 0);
        this.textView = textView;
    }
}
