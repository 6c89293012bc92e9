/*
 * Abstract binding for a login screen that keeps final references to the username and password
 * fields, the login, register, forgot and help buttons and the toolbar binding. The request and
 * activity fields are plain public slots, and setRequest is left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.request.LoginRequest;
import com.bridetix.puregold.ui.activity.landing.login.LoginActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

public abstract class LoginBinding extends ViewDataBinding {
    public LoginActivity activity;
    public final MaterialButton loginButton;
    public final MaterialButton forgotButton;
    public final TextInputField usernameField;
    public final TextInputField passwordField;
    public final MaterialButton registerButton;
    /**
     * The constructor does not set this field, so it is null until assigned.
     */
    public LoginRequest request;
    public final MaterialButton helpButton;
    public final ToolbarBinding toolbar;

    /**
     * The argument named button becomes loginButton; the 2 is the number of observable local
     * fields the base class tracks.
     */
    public LoginBinding(Object bindingComponent, View view, MaterialButton button, TextInputField usernameField, MaterialButton registerButton, MaterialButton forgotButton, TextInputField passwordField, MaterialButton helpButton, ToolbarBinding toolbar) {
        super(bindingComponent, view, 2);
        this.loginButton = button;
        this.usernameField = usernameField;
        this.registerButton = registerButton;
        this.forgotButton = forgotButton;
        this.passwordField = passwordField;
        this.helpButton = helpButton;
        this.toolbar = toolbar;
    }

    public abstract void setRequest(LoginRequest LoginRequest);

    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
