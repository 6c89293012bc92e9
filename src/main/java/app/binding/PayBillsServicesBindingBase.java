package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;


/**
 * Abstract binding that PayBillsServicesBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class PayBillsServicesBindingBase extends ViewDataBinding {
    public final ScreenBaseBinding toolbar;

    public PayBillsServicesBindingBase(Object bindingComponent, View root, ScreenBaseBinding toolbar) {
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
    }

    public abstract void handleClick(int id);
}
