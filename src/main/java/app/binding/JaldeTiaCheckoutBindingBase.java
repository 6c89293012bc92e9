/*
 * Abstract binding for the checkout screen. It keeps the five text views, the next button and the
 * included toolbar binding that JaldeTiaCheckoutBindingImpl maps, plus the activity field that the
 * Impl's setVariable fills and its click handler reads.
 */
package app.binding;

import android.view.View;
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.JaldeTiaCheckoutActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that JaldeTiaCheckoutBindingImpl extends: the views it maps, in the order of its constructor.
 */
public abstract class JaldeTiaCheckoutBindingBase extends ViewDataBinding {
    public final AppCompatTextView belvanoCheckoutBottomAmount;
    public final AppCompatTextView belvanoCheckoutMobileNumber;
    public final AppCompatTextView feeText;
    public final AppCompatTextView belvanoCheckoutPurchaseSummary;
    public final AppCompatTextView belvanoCheckoutTotalAmount;
    public final MaterialButton jaldeTiaCheckoutNextBtn;
    public final ScreenBaseBinding toolbar;
    /**
     * Not final and not set by the constructor, so it stays null until setVariable runs; clicks
     * before then do nothing.
     */
    public JaldeTiaCheckoutActivity activity;

    public JaldeTiaCheckoutBindingBase(View root, AppCompatTextView belvanoCheckoutBottomAmount, AppCompatTextView belvanoCheckoutMobileNumber, AppCompatTextView feeText, AppCompatTextView belvanoCheckoutPurchaseSummary, AppCompatTextView belvanoCheckoutTotalAmount, MaterialButton jaldeTiaCheckoutNextBtn, ScreenBaseBinding toolbar, Object bindingComponent) {
        // Two observed slots: the Impl uses local id 0 for the toolbar and 1 for the payment
        // method.
        super(bindingComponent, root, 2);
        this.belvanoCheckoutBottomAmount = belvanoCheckoutBottomAmount;
        this.belvanoCheckoutMobileNumber = belvanoCheckoutMobileNumber;
        this.feeText = feeText;
        this.belvanoCheckoutPurchaseSummary = belvanoCheckoutPurchaseSummary;
        this.belvanoCheckoutTotalAmount = belvanoCheckoutTotalAmount;
        this.jaldeTiaCheckoutNextBtn = jaldeTiaCheckoutNextBtn;
        this.toolbar = toolbar;
    }


    public ScreenBaseBinding getToolbarView() {
        return toolbar;
    }

    /**
     * Returns the feeText view itself; the Impl fills that field from the
     * belvano_checkout_payment_info slot.
     */
    public AppCompatTextView getBelvanoCheckoutPaymentInfo() {
        return feeText;
    }
}
