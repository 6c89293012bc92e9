/*
 * Declares the data-binding shape for the card application OTP screen. The final fields hold the
 * resend text, subtitle, OTP input, submit button and included toolbar, while activity, request
 * and otpCode hold bound variables that subclasses fill through the abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.request.OtpValidateRequest;
import com.bridetix.puregold.ui.activity.main.account.card_application.otp.CardApplicationFormOtpActivity;

public abstract class CardApplicationFormOtpBinding extends ViewDataBinding {
    public final AppCompatTextView resendText;
    public final OtpEditText otpInput;
    public final ToolbarBinding toolbar;
    public final MaterialButton submitButton;
    public final AppCompatTextView subtitle;
    public CardApplicationFormOtpActivity activity;
    public OtpValidateRequest request;
    public String otpCode;

    /**
     * The arguments arrive as resend text, subtitle, OTP input, button, toolbar and then the
     * binding component, which is not the field order. The 2 passed up is the number of observable
     * local fields.
     */
    public CardApplicationFormOtpBinding(View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, OtpEditText otpEditText, MaterialButton materialButton, ToolbarBinding toolbarBinding, Object obj) {
        super(obj, view, 2);
        this.resendText = appCompatTextView;
        this.otpInput = otpEditText;
        this.toolbar = toolbarBinding;
        this.submitButton = materialButton;
        this.subtitle = appCompatTextView2;
    }

    public abstract void setOtpCode(String otpCode);

    public abstract void setRequest(OtpValidateRequest otpValidateRequest);

    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
