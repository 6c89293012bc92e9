/*
 * Declares the views of a wallet PIN check screen for a concrete binding to fill: an included
 * toolbar, two titles, a PIN entry, a label and a submit button. The views arrive through the
 * constructor and stay fixed. The activity and the PIN request are the only mutable state, with
 * the request set through an abstract setter.
 */
package app.binding;

import android.view.View;
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.global.pojo.request.VerifyWalletPinRequest;
import com.broooapps.otpedittext2.OtpEditText;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that PuregoldWalletPaymentVerifyPinActivityBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class PuregoldWalletPinBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarBinding;
    public final AppCompatTextView walletEnterCurrentPinCodeTitle;
    public final OtpEditText pinInput;
    public final AppCompatTextView pinLabel;
    public final AppCompatTextView walletEnterPinCodeTitle;
    public final MaterialButton submitButton;
    /**
     * Not final and not passed to the constructor, so it stays null until set.
     */
    public PuregoldWalletPaymentVerifyPinActivity activity;
    public VerifyWalletPinRequest pinRequest;

    public PuregoldWalletPinBinding(Object bindingComponent, View root, ToolbarBinding toolbarBinding, AppCompatTextView walletEnterCurrentPinCodeTitle, OtpEditText pinInput, AppCompatTextView pinLabel, AppCompatTextView walletEnterPinCodeTitle, MaterialButton submitButton) {
        // Reserves two observed-field slots for the subclass to register observables in.
        super(bindingComponent, root, 2);
        this.toolbarBinding = toolbarBinding;
        this.walletEnterCurrentPinCodeTitle = walletEnterCurrentPinCodeTitle;
        this.pinInput = pinInput;
        this.pinLabel = pinLabel;
        this.walletEnterPinCodeTitle = walletEnterPinCodeTitle;
        this.submitButton = submitButton;
    }

    /**
     * The subclass decides how the request is stored and rebound.
     */
    public abstract void setPinRequest(VerifyWalletPinRequest variable);

    /**
     * Returns the same object as the toolbarBinding field.
     */
    public ToolbarBinding getToolbarView() {
        return toolbarBinding;
    }
}
