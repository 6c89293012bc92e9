package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that PayBillsCheckoutBinding2 extends: the views it maps, in the order of its constructor.
 */
public abstract class PayBillsCheckoutBindingBase extends ViewDataBinding {
    public final AppCompatTextView payBillsCheckoutBillAmount;
    public final AppCompatTextView payBillsCheckoutBottomAmount;
    public final AppCompatTextView payBillsCheckoutDetail;
    public final AppCompatTextView payBillsCheckoutPaymentInfo;
    public final AppCompatTextView payBillsCheckoutProvider;
    public final AppCompatTextView payBillsCheckoutServiceFee;
    public final AppCompatTextView payBillsCheckoutTotalPayment;
    public final MaterialButton view3;
    public final ToolbarBinding toolbar;

    public PayBillsCheckoutBindingBase(View root, AppCompatTextView payBillsCheckoutBillAmount, AppCompatTextView payBillsCheckoutBottomAmount, AppCompatTextView payBillsCheckoutDetail, AppCompatTextView payBillsCheckoutPaymentInfo, AppCompatTextView payBillsCheckoutProvider, AppCompatTextView payBillsCheckoutServiceFee, AppCompatTextView payBillsCheckoutTotalPayment, MaterialButton view3, ToolbarBinding toolbar, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.payBillsCheckoutBillAmount = payBillsCheckoutBillAmount;
        this.payBillsCheckoutBottomAmount = payBillsCheckoutBottomAmount;
        this.payBillsCheckoutDetail = payBillsCheckoutDetail;
        this.payBillsCheckoutPaymentInfo = payBillsCheckoutPaymentInfo;
        this.payBillsCheckoutProvider = payBillsCheckoutProvider;
        this.payBillsCheckoutServiceFee = payBillsCheckoutServiceFee;
        this.payBillsCheckoutTotalPayment = payBillsCheckoutTotalPayment;
        this.view3 = view3;
        this.toolbar = toolbar;
    }
}
