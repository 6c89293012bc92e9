/*
 * Holds the text views, confirm button and toolbar binding of a checkout screen that shows amount,
 * reference, fee, total, date, status and a note. Two assignable fields sit beside them, one for
 * the activity and one for a payment model. The model is supplied through the abstract
 * setPaymentModel, and the concrete subclass decides how it reaches the views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.EcCashPaymentModel;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.checkout.eccash.EcCashCheckoutActivity;

public abstract class EcCashCheckoutBinding extends ViewDataBinding {

    public final AppCompatTextView amountText;

    public final AppCompatTextView referenceText;

    public final MaterialButton confirmButton;

    public final AppCompatTextView feeText;

    public final AppCompatTextView totalText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView noteText;

    public final ToolbarBinding toolbar;

    public EcCashCheckoutActivity checkoutActivity;

    public EcCashPaymentModel paymentModel;

    /**
     * Unlike the sibling classes, the binding component comes last and confirmButton follows
     * noteText, so callers must follow this order, not the order of the field declarations.
     */
    public EcCashCheckoutBinding(View root, AppCompatTextView amountText, AppCompatTextView referenceText,
            AppCompatTextView feeText,
            AppCompatTextView totalText, AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView noteText,
            MaterialButton confirmButton, ToolbarBinding toolbar, Object bindingComponent) {
        // The component is cast to DataBindingComponent, so a non-null argument of any other type
        // throws ClassCastException here; the 2 asks the base to track two local fields.
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, 2);
        this.amountText = amountText;
        this.referenceText = referenceText;
        this.confirmButton = confirmButton;
        this.feeText = feeText;
        this.totalText = totalText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.toolbar = toolbar;
    }

    public abstract void setPaymentModel(EcCashPaymentModel paymentModel);

    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
