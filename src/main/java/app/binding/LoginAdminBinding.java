/*
 * Holds username and password input fields, a login button and the shared header for an admin
 * sign-in screen. Its activity and request slots are assigned after construction, and setRequest
 * is left to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.request.AccessTokenRequest;
import com.bridetix.puregold.ui.activity.landing.login.admin.LoginAsAdminActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

public abstract class LoginAdminBinding extends ViewDataBinding {

    public final TextInputField usernameField;
    public final MaterialButton loginButton;
    public final TextInputField passwordField;
    public final ScreenBaseBinding baseLayout;

    public LoginAsAdminActivity activity;
    public AccessTokenRequest request;

    /**
     * Argument order is username field, login button, password field. usernameField and
     * passwordField share a type, so swapping them compiles and silently exchanges the two inputs.
     */
    public LoginAdminBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull TextInputField usernameField,
            @NonNull MaterialButton loginButton,
            @NonNull TextInputField passwordField,
            @NonNull ScreenBaseBinding baseLayout
    ) {
        super(bindingComponent, root, 1);
        this.usernameField = usernameField;
        this.loginButton = loginButton;
        this.passwordField = passwordField;
        this.baseLayout = baseLayout;
    }

    /**
     * Implemented by subclasses; the argument may be null.
     */
    public abstract void setRequest(@Nullable AccessTokenRequest request);

    public ScreenBaseBinding getToolbarView() {
        return baseLayout;
    }
}
