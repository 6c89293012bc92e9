/*
 * Declares the abstract checkout binding that holds the mapped checkout text views, the pay
 * button, the included toolbar binding and a changeable activity reference. A subclass maps the
 * views and passes them to the constructor, which hands the binding component and root on to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.checkout.PayBillsCheckoutActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that PayBillsCheckoutBindingImpl extends: the views it maps, in the order of its constructor.
 */
public abstract class PayBillsCheckoutBindingBase extends ViewDataBinding {
    public final AppCompatTextView payBillsCheckoutBillAmount;
    public final AppCompatTextView payBillsCheckoutBottomAmount;
    public final AppCompatTextView payBillsCheckoutDetail;
    public final AppCompatTextView payBillsCheckoutPaymentInfo;
    public final AppCompatTextView payBillsCheckoutProvider;
    public final AppCompatTextView payBillsCheckoutServiceFee;
    public final AppCompatTextView payBillsCheckoutTotalPayment;
    public final MaterialButton payButton;
    public final ToolbarBinding headerBinding;
    /**
     * Not final and not set by the constructor, so it stays null until a subclass assigns it, as
     * setVariable does.
     */
    public PayBillsCheckoutActivity activity;

    /**
     * Root comes first and bindingComponent last, while super takes bindingComponent first. The
     * seven text views share one type, so arguments passed in swapped order still compile.
     */
    public PayBillsCheckoutBindingBase(View root, AppCompatTextView payBillsCheckoutBillAmount, AppCompatTextView payBillsCheckoutBottomAmount, AppCompatTextView payBillsCheckoutDetail, AppCompatTextView payBillsCheckoutPaymentInfo, AppCompatTextView payBillsCheckoutProvider, AppCompatTextView payBillsCheckoutServiceFee, AppCompatTextView payBillsCheckoutTotalPayment, MaterialButton payButton, ToolbarBinding headerBinding, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.payBillsCheckoutBillAmount = payBillsCheckoutBillAmount;
        this.payBillsCheckoutBottomAmount = payBillsCheckoutBottomAmount;
        this.payBillsCheckoutDetail = payBillsCheckoutDetail;
        this.payBillsCheckoutPaymentInfo = payBillsCheckoutPaymentInfo;
        this.payBillsCheckoutProvider = payBillsCheckoutProvider;
        this.payBillsCheckoutServiceFee = payBillsCheckoutServiceFee;
        this.payBillsCheckoutTotalPayment = payBillsCheckoutTotalPayment;
        this.payButton = payButton;
        this.headerBinding = headerBinding;
    }

    /**
     * Returns the header stored by the constructor, so it is null whenever the subclass passed
     * null.
     */
    public ToolbarBinding getToolbarView() {
        return headerBinding;
    }
}
