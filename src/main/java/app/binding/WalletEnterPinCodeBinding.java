/*
 * Declares the data-binding shape for the wallet PIN entry screen. It holds the toolbar, the
 * OTP-style PIN input, the resend text and the submit button, plus the bound activity variable.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.wallet.enter_pin.PuregoldWalletEnterPinCodeActivity;

public abstract class WalletEnterPinCodeBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final OtpEditText otpInput;
    public final AppCompatTextView resendText;
    public final MaterialButton submitButton;
    public PuregoldWalletEnterPinCodeActivity activity;

    /**
     * Unlike the card OTP binding, the binding component comes first here; the 2 is the base
     * binding's count of observable local fields.
     */
    public WalletEnterPinCodeBinding(Object obj, View view, ToolbarBinding toolbarBinding, OtpEditText otpEditText, AppCompatTextView appCompatTextView, MaterialButton materialButton) {
        super(obj, view, 2);
        this.toolbar = toolbarBinding;
        this.otpInput = otpEditText;
        this.resendText = appCompatTextView;
        this.submitButton = materialButton;
    }

    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
