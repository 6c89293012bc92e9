/*
 * Holds an email input field, a submit button and the shared header for a password-reset screen.
 * It also has public activity and request slots that callers fill in after construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.request.EmailRequest;
import com.bridetix.puregold.ui.activity.password.forgot.ForgotActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    public final TextInputField emailField;
    public final MaterialButton submitButton;
    public final ScreenBaseBinding baseLayout;

    public ForgotActivity activity;
    public EmailRequest request;

    public ForgotPasswordBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull TextInputField emailField,
            @NonNull MaterialButton submitButton,
            @NonNull ScreenBaseBinding baseLayout
    ) {
        // Reserves two slots for observable local fields, one more than the header-only bindings
        // in this package.
        super(bindingComponent, root, 2);
        this.emailField = emailField;
        this.submitButton = submitButton;
        this.baseLayout = baseLayout;
    }

    public abstract void setRequest(@Nullable EmailRequest request);

    public ScreenBaseBinding getToolbarView() {
        return baseLayout;
    }
}
