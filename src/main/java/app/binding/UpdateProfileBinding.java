/*
 * Holds a profile form's first name, last name and phone input fields, the TextInputLayouts passed
 * for the two names, a form layout, and a button bar with a save button. It also holds the shared
 * header and activity and customer slots that are set after construction. setCustomer is left to
 * subclasses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.global.pojo.model.CustomerModel;
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateProfileActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

public abstract class UpdateProfileBinding extends ViewDataBinding {
    public final TextInputField firstNameField;
    /**
     * Receives the firstNameLayout argument, and contactInfoLastNameLayout likewise takes
     * lastNameLayout.
     */
    public final TextInputLayout contactInfoFirstNameLayout;
    public final TextInputField lastNameField;
    public final TextInputLayout contactInfoLastNameLayout;
    public final TextInputField phoneField;
    public final ConstraintLayout formLayout;
    public final LinearLayoutCompat buttonBar;
    public final MaterialButton saveButton;
    public final ScreenBaseBinding baseLayout;

    public UpdateProfileActivity activity;
    /**
     * Public field that sits beside the abstract setCustomer; the constructor leaves it null.
     */
    public CustomerModel customer;

    /**
     * The two TextInputField name arguments and the two TextInputLayouts share types in pairs.
     * Swapping either pair compiles and crosses the first-name and last-name views.
     */
    public UpdateProfileBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull TextInputField firstNameField,
            @NonNull TextInputLayout firstNameLayout,
            @NonNull TextInputField lastNameField,
            @NonNull TextInputLayout lastNameLayout,
            @NonNull TextInputField phoneField,
            @NonNull ConstraintLayout formLayout,
            @NonNull LinearLayoutCompat buttonBar,
            @NonNull MaterialButton saveButton,
            @NonNull ScreenBaseBinding baseLayout
    ) {
        // Reserves two slots for observable local fields.
        super(bindingComponent, root, 2);
        this.firstNameField = firstNameField;
        this.contactInfoFirstNameLayout = firstNameLayout;
        this.lastNameField = lastNameField;
        this.contactInfoLastNameLayout = lastNameLayout;
        this.phoneField = phoneField;
        this.formLayout = formLayout;
        this.buttonBar = buttonBar;
        this.saveButton = saveButton;
        this.baseLayout = baseLayout;
    }

    /**
     * Subclasses implement this; the argument may be null.
     */
    public abstract void setCustomer(@Nullable CustomerModel customerModel);

    public ScreenBaseBinding getToolbarView() {
        return baseLayout;
    }
}
