/*
 * Data-binding base passing root view and component to ViewDataBinding, observing no local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBindingBase extends ViewDataBinding {
    public ConstraintLayoutBindingBase(View view, Object obj) {
        super(obj, view, 0);
    }

}
