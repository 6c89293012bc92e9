/*
 * Declares the checkout screen's bound views, its included toolbar binding and five bound
 * variables, which ActivityCheckoutBindingImpl fills from the inflated layout. The view fields are
 * final and set once in the constructor, while the variable fields stay public and mutable. The
 * implementation's click handling reads back through the activity's binding: store,
 * customerAccount, the payment info text, the redeem switch and the bottom total. Renaming or
 * retyping any of these therefore changes that code's behaviour.
 */
package app.binding;

import android.view.View;
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel;
import com.bridetix.puregold.global.pojo.model.PaymentModel;
import com.bridetix.puregold.global.pojo.model.StoreModel;
import com.bridetix.puregold.global.pojo.response.Apar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;


/**
 * Abstract binding that ActivityCheckoutBindingImpl extends: the views it maps, in the order of its constructor.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
    /**
     * Case 5 of the implementation's onPosition parses this text with FormatUtils.pesoFormat and
     * floors it, so "1,234.75" becomes the subtotal "1234" passed to the redeem dialog.
     */
    public final AppCompatTextView checkoutBottomTotal;
    /**
     * The implementation writes the bound store's name here when the store or its field 58
     * changes, and writes null text when no store is bound.
     */
    public final AppCompatTextView placeholderDeliveryTo;
    public final CardView checkoutCardContactInfo;
    public final CardView checkoutCardDelivery;
    public final CardView checkoutCardDeliverySchedule;
    public final AppCompatTextView checkoutContactInfo;
    public final AppCompatTextView checkoutDeliveryInfo;
    public final AppCompatTextView checkoutDeliveryScheduleInfo;
    public final ConstraintLayout checkoutDeliveryScheduleLayout;
    public final AppCompatTextView checkoutDeliveryScheduleTitle;
    public final ConstraintLayout checkoutDiscountIdLayout;
    public final AppCompatTextView checkoutDiscountIdTitle;
    public final TextInputEditText checkoutInstruction;
    public final CardView checkoutInstructionCard;
    /**
     * While this text equals "No Payment Information Required", a tap on the payment method layout
     * sends no payment list request.
     */
    public final AppCompatTextView checkoutPaymentInfo;
    public final ConstraintLayout checkoutPaymentMethodLayout;
    public final MaterialButton checkoutPlaceOrder;
    public final RecyclerView checkoutPrices;
    public final ConstraintLayout checkoutRedeemLayout;
    /**
     * A tap on checkoutRedeemLayout toggles this switch, and without loyalty points it can only go
     * from on to off.
     */
    public final SwitchCompat checkoutRedeemSwitch;
    public final AppCompatTextView checkoutRedeemTitle;
    public final LinearLayoutCompat checkoutSummary;
    public final AppCompatTextView checkoutTerms;
    public final AppCompatTextView checkoutTotalValue;
    /**
     * Filled from the constructor parameter app, and its pending bindings run after this layout's
     * own.
     */
    public final ToolbarBinding toolbarBinding;
    /**
     * Set through setVariable, and while it is null every click handler in the implementation does
     * nothing.
     */
    public CheckoutActivity activity;
    /**
     * Case 1 sends its code to the scheduler as storeCode, or null when no store is set.
     */
    public StoreModel store;
    public Apar apar;
    /**
     * Its loyalty card points decide whether the redeem switch may be turned on, and they set the
     * dialog's maximum points.
     */
    public CustomerAccountModel customerAccount;
    public PaymentModel payment;

    public ActivityCheckoutBinding(Object bindingComponent, View root, AppCompatTextView checkoutBottomTotal, AppCompatTextView placeholderDeliveryTo, CardView checkoutCardContactInfo, CardView checkoutCardDelivery, CardView checkoutCardDeliverySchedule, AppCompatTextView checkoutContactInfo, AppCompatTextView checkoutDeliveryInfo, AppCompatTextView checkoutDeliveryScheduleInfo, ConstraintLayout checkoutDeliveryScheduleLayout, AppCompatTextView checkoutDeliveryScheduleTitle, ConstraintLayout checkoutDiscountIdLayout, AppCompatTextView checkoutDiscountIdTitle, TextInputEditText checkoutInstruction, CardView checkoutInstructionCard, AppCompatTextView checkoutPaymentInfo, ConstraintLayout checkoutPaymentMethodLayout, MaterialButton checkoutPlaceOrder, RecyclerView checkoutPrices, ConstraintLayout checkoutRedeemLayout, SwitchCompat checkoutRedeemSwitch, AppCompatTextView checkoutRedeemTitle, LinearLayoutCompat checkoutSummary, AppCompatTextView checkoutTerms, AppCompatTextView checkoutTotalValue, ToolbarBinding app) {
        // The 5 is the count of observable local fields, which the implementation's onFieldChange
        // numbers as 0 apar, 1 payment, 2 toolbar, 3 customer account and 4 store.
        super(bindingComponent, root, 5);
        this.checkoutBottomTotal = checkoutBottomTotal;
        this.placeholderDeliveryTo = placeholderDeliveryTo;
        this.checkoutCardContactInfo = checkoutCardContactInfo;
        this.checkoutCardDelivery = checkoutCardDelivery;
        this.checkoutCardDeliverySchedule = checkoutCardDeliverySchedule;
        this.checkoutContactInfo = checkoutContactInfo;
        this.checkoutDeliveryInfo = checkoutDeliveryInfo;
        this.checkoutDeliveryScheduleInfo = checkoutDeliveryScheduleInfo;
        this.checkoutDeliveryScheduleLayout = checkoutDeliveryScheduleLayout;
        this.checkoutDeliveryScheduleTitle = checkoutDeliveryScheduleTitle;
        this.checkoutDiscountIdLayout = checkoutDiscountIdLayout;
        this.checkoutDiscountIdTitle = checkoutDiscountIdTitle;
        this.checkoutInstruction = checkoutInstruction;
        this.checkoutInstructionCard = checkoutInstructionCard;
        this.checkoutPaymentInfo = checkoutPaymentInfo;
        this.checkoutPaymentMethodLayout = checkoutPaymentMethodLayout;
        this.checkoutPlaceOrder = checkoutPlaceOrder;
        this.checkoutPrices = checkoutPrices;
        this.checkoutRedeemLayout = checkoutRedeemLayout;
        this.checkoutRedeemSwitch = checkoutRedeemSwitch;
        this.checkoutRedeemTitle = checkoutRedeemTitle;
        this.checkoutSummary = checkoutSummary;
        this.checkoutTerms = checkoutTerms;
        this.checkoutTotalValue = checkoutTotalValue;
        this.toolbarBinding = app;
    }

    /**
     * In the implementation only setStore registers its value and requests a rebind, while
     * setApar, setCustomerAccount and setPayment just assign the field.
     */
    public abstract void setApar(Apar paramApar);
    public abstract void setCustomerAccount(CustomerAccountModel paramCustomerAccountModel);
    public abstract void setPayment(PaymentModel paramPaymentModel);
    public abstract void setStore(StoreModel paramStoreModel);

    /**
     * Returns the same object as the public toolbarBinding field.
     */
    public ToolbarBinding getToolbarView() {
        return toolbarBinding;
    }
}
