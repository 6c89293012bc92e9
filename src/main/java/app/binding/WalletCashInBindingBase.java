/*
 * Holds the views of the wallet cash-in screen, plus the activity and payment method variables.
 * The views run from the included toolbar binding and six denomination labels to the amount input,
 * its error text, the payment info and the cash-in button. A subclass maps the inflated views and
 * passes them to the constructor in its parameter order, then implements setPaymentMethod.
 * getToolbarView hands out the same toolbar binding held in the public field.
 */
package app.binding;

import android.view.View;
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.PuregoldWalletCashInActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.global.pojo.model.WalletPaymentMethodModel;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that WalletCashInBindingImpl extends: the views it maps, in the order of its constructor.
 */
public abstract class WalletCashInBindingBase extends ViewDataBinding {
    public final ScreenBaseBinding toolbar;
    public final AppCompatTextView walletCashInBottomAmount;
    public final MaterialButton walletCashInBtn;
    public final AppCompatTextView walletCashInDenomination100;
    public final AppCompatTextView walletCashInDenomination1000;
    public final AppCompatTextView walletCashInDenomination1500;
    public final AppCompatTextView walletCashInDenomination200;
    public final AppCompatTextView walletCashInDenomination2500;
    public final AppCompatTextView walletCashInDenomination500;
    public final ConstraintLayout walletCashInDenominationsLayout;
    public final AppCompatEditText walletCashInInputAmount;
    public final AppCompatTextView walletCashInInputAmountError;
    public final AppCompatTextView walletCashInPaymentInfo;
    public final ConstraintLayout walletCashInPaymentLayout;
    /**
     * Neither variable is set by this constructor, so both stay null until a subclass or caller
     * writes them.
     */
    public PuregoldWalletCashInActivity cashInActivity;
    public WalletPaymentMethodModel paymentMethod;

    /**
     * The denomination views arrive in the order 100, 1000, 1500, 200, 2500, 500, not by amount,
     * so a subclass passing views by position must follow this exact sequence.
     */
    public WalletCashInBindingBase(Object bindingComponent, View root, ScreenBaseBinding toolbar, AppCompatTextView walletCashInBottomAmount, MaterialButton walletCashInBtn, AppCompatTextView walletCashInDenomination100, AppCompatTextView walletCashInDenomination1000, AppCompatTextView walletCashInDenomination1500, AppCompatTextView walletCashInDenomination200, AppCompatTextView walletCashInDenomination2500, AppCompatTextView walletCashInDenomination500, ConstraintLayout walletCashInDenominationsLayout, AppCompatEditText walletCashInInputAmount, AppCompatTextView walletCashInInputAmountError, AppCompatTextView walletCashInPaymentInfo, ConstraintLayout walletCashInPaymentLayout) {
        // The 2 reserves two observable local fields, and the implementation uses field 0 for the
        // payment method and field 1 for the toolbar binding.
        super(bindingComponent, root, 2);
        this.toolbar = toolbar;
        this.walletCashInBottomAmount = walletCashInBottomAmount;
        this.walletCashInBtn = walletCashInBtn;
        this.walletCashInDenomination100 = walletCashInDenomination100;
        this.walletCashInDenomination1000 = walletCashInDenomination1000;
        this.walletCashInDenomination1500 = walletCashInDenomination1500;
        this.walletCashInDenomination200 = walletCashInDenomination200;
        this.walletCashInDenomination2500 = walletCashInDenomination2500;
        this.walletCashInDenomination500 = walletCashInDenomination500;
        this.walletCashInDenominationsLayout = walletCashInDenominationsLayout;
        this.walletCashInInputAmount = walletCashInInputAmount;
        this.walletCashInInputAmountError = walletCashInInputAmountError;
        this.walletCashInPaymentInfo = walletCashInPaymentInfo;
        this.walletCashInPaymentLayout = walletCashInPaymentLayout;
    }

    /**
     * In the implementation shown, this only stores the field and requests no rebind.
     */
    public abstract void setPaymentMethod(WalletPaymentMethodModel walletPaymentMethodModel);

    public ScreenBaseBinding getToolbarView() {
        // Returns the field itself, the same binding a caller reaches through toolbar.
        return toolbar;
    }
}
