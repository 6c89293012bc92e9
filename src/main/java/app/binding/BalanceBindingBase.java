package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;


/**
 * Abstract binding that BalanceBreakdownBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class BalanceBindingBase extends ViewDataBinding {

    public BalanceBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
