/*
 * Abstract binding for a profile editing form with spinners, checkboxes, text input fields,
 * section layouts, value texts, buttons and the shared header. The constructor assigns its
 * twenty-eight view arguments to the fields strictly by position. Fifteen of those parameter names
 * differ from the field that receives them, so the field name is what callers see.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateCustomerProfileActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

public abstract class UpdateCustomerProfileBinding extends ViewDataBinding {

    public final ConstraintLayout occupationLayout;
    public final AppCompatTextView contactInfoAgeBracketValue;
    public final AppCompatSpinner titleSpinner;
    public final ConstraintLayout genderLayout;
    public final AppCompatTextView contactInfoBirthdayValue;
    public final AppCompatSpinner provinceSpinner;
    public final CheckBox marriedCheckBox;
    public final TextInputField firstNameField;
    public final TextInputField middleNameField;
    public final ConstraintLayout ageBracketLayout;
    public final AppCompatTextView contactInfoGenderValue;
    public final MaterialButton contactInfoHome;
    public final TextInputField contactInfoHouseField;
    public final ConstraintLayout birthdayLayout;
    public final AppCompatTextView contactInfoIncomeBracketValue;
    public final TextInputField streetField;
    public final TextInputField zipField;
    public final ConstraintLayout incomeLayout;
    public final AppCompatTextView contactInfoOccupationValue;
    public final MaterialButton contactInfoOffice;
    public final MaterialButton contactInfoOther;
    public final TextInputField contactInfoPostalField;
    public final TextInputField phoneField;
    public final AppCompatSpinner genderSpinner;
    public final MaterialButton updateButton;
    public final CheckBox agreeCheckBox;
    public final TextInputField birthdayField;
    public final ScreenBaseBinding baseLayout;

    /**
     * Null until a caller assigns it, because the constructor does not set it.
     */
    public UpdateCustomerProfileActivity activity;

    /**
     * Eight TextInputField, five ConstraintLayout, five AppCompatTextView and four MaterialButton
     * arguments share types within each group. The compiler therefore cannot catch a misordered
     * call among them, and position alone decides which field each view lands in.
     */
    public UpdateCustomerProfileBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull ConstraintLayout personalSection,
            @NonNull AppCompatTextView titleLabel,
            @NonNull AppCompatSpinner titleSpinner,
            @NonNull ConstraintLayout addressSection,
            @NonNull AppCompatTextView provinceLabel,
            @NonNull AppCompatSpinner provinceSpinner,
            @NonNull CheckBox marriedCheckBox,
            @NonNull TextInputField firstNameField,
            @NonNull TextInputField middleNameField,
            @NonNull ConstraintLayout addressLayout,
            @NonNull AppCompatTextView cityLabel,
            @NonNull MaterialButton saveButton,
            @NonNull TextInputField cityField,
            @NonNull ConstraintLayout zipLayout,
            @NonNull AppCompatTextView zipLabel,
            @NonNull TextInputField streetField,
            @NonNull TextInputField zipField,
            @NonNull ConstraintLayout contactLayout,
            @NonNull AppCompatTextView mobileLabel,
            @NonNull MaterialButton cancelButton,
            @NonNull MaterialButton confirmButton,
            @NonNull TextInputField emailField,
            @NonNull TextInputField phoneField,
            @NonNull AppCompatSpinner genderSpinner,
            @NonNull MaterialButton updateButton,
            @NonNull CheckBox agreeCheckBox,
            @NonNull TextInputField birthdayField,
            @NonNull ScreenBaseBinding baseLayout
    ) {
        // Reserves two slots for observable local fields.
        super(bindingComponent, root, 2);
        // The argument named personalSection is stored as occupationLayout. Match arguments by
        // position, not by parameter name.
        this.occupationLayout = personalSection;
        this.contactInfoAgeBracketValue = titleLabel;
        this.titleSpinner = titleSpinner;
        // Likewise addressSection goes to genderLayout, addressLayout to ageBracketLayout,
        // zipLayout to birthdayLayout and contactLayout to incomeLayout.
        this.genderLayout = addressSection;
        // provinceLabel becomes contactInfoBirthdayValue, just as titleLabel became
        // contactInfoAgeBracketValue. Below, cityLabel, zipLabel and mobileLabel feed the gender,
        // income bracket and occupation value texts.
        this.contactInfoBirthdayValue = provinceLabel;
        this.provinceSpinner = provinceSpinner;
        this.marriedCheckBox = marriedCheckBox;
        this.firstNameField = firstNameField;
        this.middleNameField = middleNameField;
        this.ageBracketLayout = addressLayout;
        this.contactInfoGenderValue = cityLabel;
        // The button passed as saveButton is exposed as contactInfoHome. cancelButton and
        // confirmButton below become contactInfoOffice and contactInfoOther.
        this.contactInfoHome = saveButton;
        // The argument named cityField lands in contactInfoHouseField.
        this.contactInfoHouseField = cityField;
        this.birthdayLayout = zipLayout;
        this.contactInfoIncomeBracketValue = zipLabel;
        this.streetField = streetField;
        this.zipField = zipField;
        this.incomeLayout = contactLayout;
        this.contactInfoOccupationValue = mobileLabel;
        this.contactInfoOffice = cancelButton;
        this.contactInfoOther = confirmButton;
        // The argument named emailField lands in contactInfoPostalField.
        this.contactInfoPostalField = emailField;
        this.phoneField = phoneField;
        this.genderSpinner = genderSpinner;
        this.updateButton = updateButton;
        this.agreeCheckBox = agreeCheckBox;
        this.birthdayField = birthdayField;
        this.baseLayout = baseLayout;
    }

    /**
     * Returns the same header binding object as baseLayout.
     */
    public ScreenBaseBinding getToolbarView() {
        return baseLayout;
    }
}
