/*
 * Abstract binding for a billing form with mobile, amount and reference inputs, title and note
 * texts, a submit button and a nested screen binding. Subclasses implement setBiller to hold the
 * biller data. activity is a plain field. The constructor stores the views under named fields, and
 * getToolbarView exposes the nested screen binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.global.pojo.response.EcCashBillerItem;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.eccash.EcCashBillingActivity;

public abstract class EcCashBillingBinding extends ViewDataBinding {
    public EcCashBillerItem.Data biller;
    public final LinearLayoutCompat buttonsLayout;
    public final TextInputEditText mobileInput;
    public final TextInputEditText amountInput;
    public final TextInputLayout amountLayout;
    public final TextInputEditText referenceInput;
    public final AppCompatTextView titleText;
    public final AppCompatTextView noteText;
    public final MaterialButton submitButton;
    public final ScreenBaseBinding includeBinding;
    public EcCashBillingActivity activity;

    /**
     * The parameter order differs from the field order: amount input, amount layout, reference,
     * buttons layout, mobile, title, note, submit, then the nested binding.
     */
    public EcCashBillingBinding(Object component, View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, LinearLayoutCompat linearLayoutCompat, TextInputEditText textInputEditText3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, MaterialButton materialButton, ScreenBaseBinding screenBaseBinding) {
        // Reserves two local observable slots for subclass registrations.
        super(component, view, 2);
        this.amountInput = textInputEditText;
        this.amountLayout = textInputLayout;
        this.referenceInput = textInputEditText2;
        this.buttonsLayout = linearLayoutCompat;
        this.mobileInput = textInputEditText3;
        this.titleText = appCompatTextView;
        this.noteText = appCompatTextView2;
        this.submitButton = materialButton;
        this.includeBinding = screenBaseBinding;
    }

    /**
     * Implementations receive the biller data that fills the biller field.
     */
    public abstract void setBiller(EcCashBillerItem.Data data);

    /**
     * Returns the same nested screen binding held in includeBinding.
     */
    public ScreenBaseBinding getToolbarView() {
        return includeBinding;
    }
}
