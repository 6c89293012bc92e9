/*
 * Base binding with no views and no variables, and with no observable fields tracked (the 0 passed
 * up).
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class JaldeTiaTabBaseBinding extends ViewDataBinding {
    public JaldeTiaTabBaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
