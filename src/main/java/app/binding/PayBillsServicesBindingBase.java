package app.binding;

import android.view.View;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.services.PayBillsServicesActivity;
import androidx.databinding.ViewDataBinding;


/**
 * Abstract binding that PayBillsServicesBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class PayBillsServicesBindingBase extends ViewDataBinding {
    public final ScreenBaseBinding toolbarBinding;
    public PayBillsServicesActivity activity;

    public PayBillsServicesBindingBase(Object bindingComponent, View root, ScreenBaseBinding toolbarBinding) {
        super(bindingComponent, root, 1);
        this.toolbarBinding = toolbarBinding;
    }


    public ScreenBaseBinding getToolbarView() {
        return toolbarBinding;
    }
}
