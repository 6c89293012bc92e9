/*
 * Holds the views of a profile update layout as public final fields, plus an activity field that
 * can be replaced and the binding of the included toolbar. The constructor copies each argument
 * into its field strictly by position, so any subclass must pass views in the declared parameter
 * order. getToolbarView returns the same instance held in the toolbar field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateCustomerProfileSelectorActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

/**
 * Base for the profile update screen. The constructor leaves activity null, and every view is
 * final.
 */
public abstract class UpdateCustomerProfileSelectorBinding extends ViewDataBinding {
    /**
     * It is neither final nor a constructor argument, so it is assigned only after construction.
     * Nothing in this class reads it.
     */
    public UpdateCustomerProfileSelectorActivity activity;
    public final TextInputField addressField;
    public final TextInputField birthdateField;
    public final MaterialButton cancelButton;
    public final AppCompatSpinner civilStatusSpinner;
    public final MaterialButton editButton;
    public final TextInputField firstNameField;
    public final AppCompatSpinner genderSpinner;
    public final TextInputField lastNameField;
    public final TextInputField middleNameField;
    public final TextInputField mobileField;
    public final AppCompatSpinner provinceSpinner;
    public final MaterialButton saveButton;
    /**
     * The section fields are numbered only by their position in the constructor.
     */
    public final LinearLayoutCompat section1;
    public final LinearLayoutCompat section2;
    public final LinearLayoutCompat section3;
    public final LinearLayoutCompat section4;
    public final LinearLayoutCompat section5;
    public final LinearLayoutCompat section6;
    public final LinearLayoutCompat section7;
    /**
     * Binding of the included toolbar layout, reachable here or through getToolbarView.
     */
    public final ToolbarBinding toolbar;

    /**
     * Seven LinearLayoutCompat sections, six TextInputFields, three spinners and three buttons
     * share types, so only position maps them. The sections arrive interleaved with the buttons:
     * 1, save, 2 to 5, edit, 6, 7, cancel.
     */
    public UpdateCustomerProfileSelectorBinding(Object bindingComponent, View view, AppCompatSpinner genderSpinner, AppCompatSpinner civilStatusSpinner, TextInputField firstNameField, TextInputField middleNameField, TextInputField lastNameField, TextInputField birthdateField, TextInputField addressField, TextInputField mobileField, AppCompatSpinner provinceSpinner, LinearLayoutCompat section1, MaterialButton saveButton, LinearLayoutCompat section2, LinearLayoutCompat section3, LinearLayoutCompat section4, LinearLayoutCompat section5, MaterialButton editButton, LinearLayoutCompat section6, LinearLayoutCompat section7, MaterialButton cancelButton, ToolbarBinding toolbar) {
        // The 1 is ViewDataBinding's count of observable local fields, so this binding reserves a
        // single observable slot.
        super(bindingComponent, view, 1);
        this.genderSpinner = genderSpinner;
        this.civilStatusSpinner = civilStatusSpinner;
        this.firstNameField = firstNameField;
        this.middleNameField = middleNameField;
        this.lastNameField = lastNameField;
        this.birthdateField = birthdateField;
        this.addressField = addressField;
        this.mobileField = mobileField;
        this.provinceSpinner = provinceSpinner;
        // Stored in arrival order. Swapping two arguments of the same type in a caller still
        // compiles but binds the wrong view to the field.
        this.section1 = section1;
        this.saveButton = saveButton;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.editButton = editButton;
        this.section6 = section6;
        this.section7 = section7;
        this.cancelButton = cancelButton;
        this.toolbar = toolbar;
    }

    /**
     * Returns the stored toolbar field. It is null only if the constructor received null.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
