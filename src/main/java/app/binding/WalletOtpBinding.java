/*
 * Holds an OTP entry widget, a resend button, timer and message texts and the shared header for a
 * wallet code-entry screen. It also has activity and request slots that are assigned later, and
 * setRequest is abstract.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.request.OtpValidateRequest;
import com.bridetix.puregold.ui.activity.main.wallet.enter_otp_code.PuregoldWalletEnterOtpCodeActivity;

public abstract class WalletOtpBinding extends ViewDataBinding {

    public final OtpEditText otpInput;
    public final ScreenBaseBinding baseLayout;
    public final MaterialButton resendButton;
    public final AppCompatTextView timerText;
    public final AppCompatTextView messageText;

    public PuregoldWalletEnterOtpCodeActivity activity;
    public OtpValidateRequest request;

    /**
     * Unlike every other binding here, this takes the root first and the binding component last,
     * and the two text views come before the OTP input. Each argument is still stored under its
     * own field, so callers must follow this order exactly.
     */
    public WalletOtpBinding(
            @NonNull View root,
            @NonNull AppCompatTextView timerText,
            @NonNull AppCompatTextView messageText,
            @NonNull OtpEditText otpInput,
            @NonNull MaterialButton resendButton,
            @NonNull ScreenBaseBinding baseLayout,
            @NonNull Object bindingComponent
    ) {
        // Reserves two slots for observable local fields.
        super(bindingComponent, root, 2);
        this.otpInput = otpInput;
        this.baseLayout = baseLayout;
        this.resendButton = resendButton;
        this.timerText = timerText;
        this.messageText = messageText;
    }

    public abstract void setRequest(@Nullable OtpValidateRequest request);

    public ScreenBaseBinding getToolbarView() {
        return baseLayout;
    }
}
