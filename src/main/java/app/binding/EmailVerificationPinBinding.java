/*
 * Holds the views of an email verification PIN screen, an OTP input, a confirm button, two text
 * views and an included toolbar, together with the activity and the request that the screen binds.
 * Subclasses implement setRequest, and getToolbarView returns the toolbar binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.request.VerifyForgotPinCodeRequest;
import com.bridetix.puregold.ui.activity.main.wallet.email_verification_pin.PuregoldWalletEmailVerificationPinActivity;

public abstract class EmailVerificationPinBinding extends ViewDataBinding {

    public PuregoldWalletEmailVerificationPinActivity activity;
    public VerifyForgotPinCodeRequest request;

    public final AppCompatTextView descriptionText;
    public final MaterialButton confirmButton;
    public final OtpEditText pinInput;
    public final AppCompatTextView resendText;
    public final ScreenBaseBinding includedToolbar;

    /**
     * Here the root view comes first and the binding component last; both are forwarded to
     * ViewDataBinding in its usual order.
     */
    public EmailVerificationPinBinding(View _root, AppCompatTextView descriptionText, AppCompatTextView resendText, OtpEditText pinInput, MaterialButton confirmButton, ScreenBaseBinding includedToolbar, Object _bindingComponent) {
        // Two observable local fields are declared to ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.pinInput = pinInput;
        this.includedToolbar = includedToolbar;
        this.descriptionText = descriptionText;
        this.resendText = resendText;
        this.confirmButton = confirmButton;
    }

    public abstract void setRequest(VerifyForgotPinCodeRequest request);

    public ScreenBaseBinding getToolbarView() {
        return includedToolbar;
    }
}
