/*
 * Declares the views of a wallet registration form: text input layouts and fields, two frames, a
 * terms checkbox with its text, and submit and cancel buttons under an included screen binding. It
 * also holds the CustomerAccountModel being edited and the owning registration activity.
 * Subclasses implement setAccount to supply the account.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel;
import com.bridetix.puregold.ui.activity.main.wallet.registration.PuregoldWalletRegistrationActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

public abstract class WalletRegistrationBinding extends ViewDataBinding {

    public final ScreenBaseBinding includeBinding;

    public final TextInputLayout walletRegistrationBirthday;

    public final TextInputField emailField;

    public final FrameLayout walletRegistrationBottomSheet, confirmFrame;

    public final AppCompatCheckBox termsCheckBox;

    public final AppCompatTextView termsText;

    public final TextInputField mobileField;

    public final TextInputLayout walletRegistrationFirstName;

    public final TextInputField nameField;

    public final TextInputLayout walletRegistrationLastName;

    public final TextInputField addressField, cityField;

    public final MaterialButton submitButton, cancelButton;

    /**
     * Null until setAccount or direct assignment sets it.
     */
    public CustomerAccountModel account;

    /**
     * Left null by the constructor until the activity assigns it.
     */
    public PuregoldWalletRegistrationActivity activity;

    /**
     * Several parameters land in fields with other names: emailLayout in
     * walletRegistrationBirthday, passwordFrame in walletRegistrationBottomSheet, mobileLayout in
     * walletRegistrationFirstName, and birthLayout in walletRegistrationLastName.
     */
    public WalletRegistrationBinding(Object bindingComponent, View view, ScreenBaseBinding includeBinding, TextInputLayout emailLayout, TextInputField emailField, FrameLayout passwordFrame, FrameLayout confirmFrame, AppCompatCheckBox termsCheckBox, AppCompatTextView termsText, TextInputField mobileField, TextInputLayout mobileLayout, TextInputField nameField, TextInputLayout birthLayout, TextInputField addressField, TextInputField cityField, MaterialButton submitButton, MaterialButton cancelButton) {
        // 2 local observable fields are tracked for this layout.
        super(bindingComponent, view, 2);
        this.includeBinding = includeBinding;
        this.walletRegistrationBirthday = emailLayout;
        this.emailField = emailField;
        this.walletRegistrationBottomSheet = passwordFrame;
        this.confirmFrame = confirmFrame;
        this.termsCheckBox = termsCheckBox;
        this.termsText = termsText;
        this.mobileField = mobileField;
        this.walletRegistrationFirstName = mobileLayout;
        this.nameField = nameField;
        this.walletRegistrationLastName = birthLayout;
        this.addressField = addressField;
        this.cityField = cityField;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Implemented by the concrete binding class, which decides how the account reaches the form.
     */
    public abstract void setAccount(CustomerAccountModel account);

    /**
     * Returns includeBinding, the binding passed first to the constructor.
     */
    public ScreenBaseBinding getToolbarView() {
        return includeBinding;
    }
}
