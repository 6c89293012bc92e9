package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Carries no view references and no observed fields.
 */
public abstract class BaseBinding2 extends ViewDataBinding {
    public BaseBinding2(View view, Object obj) {
        super(obj, view, 0);
    }

}
