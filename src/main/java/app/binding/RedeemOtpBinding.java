/*
 * Abstract binding for an OTP redemption screen. It holds title and resend text views, an
 * OtpEditText input, a submit button and an included toolbar, plus data slots for the phone
 * number, the validation request and the activity. Unlike the other bindings here, the constructor
 * takes the root first and the binding component last. It passes 2 as the local observable field
 * count.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.request.OtpValidateRequest;
import com.bridetix.puregold.ui.activity.main.home.checkout.redeem_otp.RedeemOtpActivity;

public abstract class RedeemOtpBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setPhoneNumber or a direct write fills it.
     */
    public String phoneNumber;

    public final AppCompatTextView titleText;

    public final OtpEditText otpInput;

    public final MaterialButton submitButton;

    public final ToolbarBinding toolbar;

    public final AppCompatTextView resendText;

    /**
     * phoneNumber and request are written through the abstract setters. activity has no setter
     * here.
     */
    public OtpValidateRequest request;

    public RedeemOtpActivity activity;

    /**
     * resendText is the second argument but is assigned last. The binding component is moved to
     * the front when calling the superclass.
     */
    public RedeemOtpBinding(View _root, AppCompatTextView titleText, AppCompatTextView resendText, 
        OtpEditText otpInput, MaterialButton submitButton, ToolbarBinding toolbar, Object _bindingComponent) {
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.otpInput = otpInput;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.resendText = resendText;
    }

    public abstract void setPhoneNumber(String phoneNumber);

    public abstract void setRequest(OtpValidateRequest request);

    /**
     * Returns the toolbar binding passed to the constructor.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
