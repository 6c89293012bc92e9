/*
 * Holds the code entry field, resend text, verify and change buttons and toolbar binding of a
 * one-time code screen. It also has assignable fields for the activity and for a validation
 * request, which is supplied through setOtpRequest and applied by a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.request.OtpValidateRequest;
import com.bridetix.puregold.ui.activity.otp.OtpActivity;

public abstract class OtpBinding extends ViewDataBinding {

    public final OtpEditText otpInput;

    public final AppCompatTextView resendText;

    public final MaterialButton verifyButton;

    public final MaterialButton changeButton;

    public final ToolbarBinding toolbar;

    public OtpActivity otpActivity;

    /**
     * Not set by the constructor; it stays null until assigned or pushed in through setOtpRequest.
     */
    public OtpValidateRequest otpRequest;

    public OtpBinding(Object bindingComponent, View root, OtpEditText otpInput, AppCompatTextView resendText,
            MaterialButton verifyButton, MaterialButton changeButton, ToolbarBinding toolbarBinding) {
        // The 2 gives the base two tracked local field slots, one more than the binding classes
        // here that have no request or model variable.
        super(bindingComponent, root, 2);
        this.otpInput = otpInput;
        this.resendText = resendText;
        this.verifyButton = verifyButton;
        this.changeButton = changeButton;
        this.toolbar = toolbarBinding;
    }

    public abstract void setOtpRequest(OtpValidateRequest otpRequest);

    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
