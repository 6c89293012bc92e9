/*
 * Holds the views of a profile contact-info screen. These are spinners for province, city and
 * barangay, text fields for the name parts, house, mobile and postal code, one layout per profile
 * section, update buttons for the name, address and secondary-mobile sections, and an included
 * toolbar binding. A subclass passes them all through one long constructor. The activity field is
 * a settable reference to the selector activity. getToolbarView returns the same toolbar binding
 * that is stored in the field.
 */
package app.binding;

import android.view.View;
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateCustomerProfileSelectorActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.ui.widget.TextInputField;
import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding that UpdateProfileContactInfoBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class BaseContactInfoBinding extends ViewDataBinding {
    public final AppCompatSpinner contactInfoBarangayValue;
    public final AppCompatSpinner contactInfoCityValue;
    public final TextInputField contactInfoFirstNameField;
    public final TextInputField contactInfoHouseField;
    public final TextInputField contactInfoLastNameField;
    public final TextInputField contactInfoMiddleNameField;
    public final TextInputField contactInfoMobileField;
    public final TextInputField contactInfoPostalField;
    public final AppCompatSpinner contactInfoProvinceValue;
    /**
     * There are seven section layouts: address, age bracket, gender, income, name, occupation and
     * secondary mobile. Only the name, address and secondary-mobile sections also have an update
     * button field.
     */
    public final LinearLayoutCompat contactInfoSelectorAddressLayout;
    /**
     * In parameter order, each update button comes right after its section's layout.
     * addressUpdateButton follows the address layout, nameUpdateButton the name layout and
     * mobileUpdateButton the secondary-mobile layout.
     */
    public final MaterialButton addressUpdateButton;
    public final LinearLayoutCompat contactInfoSelectorAgeBracketLayout;
    public final LinearLayoutCompat contactInfoSelectorGenderLayout;
    public final LinearLayoutCompat contactInfoSelectorIncomeLayout;
    public final LinearLayoutCompat contactInfoSelectorNameLayout;
    public final MaterialButton nameUpdateButton;
    public final LinearLayoutCompat contactInfoSelectorOccupationLayout;
    public final LinearLayoutCompat contactInfoSelectorSecondaryMobileLayout;
    public final MaterialButton mobileUpdateButton;
    public final ToolbarBinding toolbar;
    /**
     * Not final and not set by the constructor, so it is null until assigned from outside.
     */
    public UpdateCustomerProfileSelectorActivity mActivity;

    /**
     * Many parameters share a type: four AppCompatSpinners, six TextInputFields, seven
     * LinearLayoutCompats and three MaterialButtons. A call that swaps two of them still compiles
     * but stores the wrong view in a field.
     */
    public BaseContactInfoBinding(Object bindingComponent, View root, AppCompatSpinner contactInfoBarangayValue, AppCompatSpinner contactInfoCityValue, TextInputField contactInfoFirstNameField, TextInputField contactInfoHouseField, TextInputField contactInfoLastNameField, TextInputField contactInfoMiddleNameField, TextInputField contactInfoMobileField, TextInputField contactInfoPostalField, AppCompatSpinner contactInfoProvinceValue, LinearLayoutCompat contactInfoSelectorAddressLayout, MaterialButton addressUpdateButton, LinearLayoutCompat contactInfoSelectorAgeBracketLayout, LinearLayoutCompat contactInfoSelectorGenderLayout, LinearLayoutCompat contactInfoSelectorIncomeLayout, LinearLayoutCompat contactInfoSelectorNameLayout, MaterialButton nameUpdateButton, LinearLayoutCompat contactInfoSelectorOccupationLayout, LinearLayoutCompat contactInfoSelectorSecondaryMobileLayout, MaterialButton mobileUpdateButton, ToolbarBinding toolbar) {
        // The 1 gives the superclass one observable field slot for a subclass to register.
        super(bindingComponent, root, 1);
        this.contactInfoBarangayValue = contactInfoBarangayValue;
        this.contactInfoCityValue = contactInfoCityValue;
        this.contactInfoFirstNameField = contactInfoFirstNameField;
        this.contactInfoHouseField = contactInfoHouseField;
        this.contactInfoLastNameField = contactInfoLastNameField;
        this.contactInfoMiddleNameField = contactInfoMiddleNameField;
        this.contactInfoMobileField = contactInfoMobileField;
        this.contactInfoPostalField = contactInfoPostalField;
        this.contactInfoProvinceValue = contactInfoProvinceValue;
        this.contactInfoSelectorAddressLayout = contactInfoSelectorAddressLayout;
        this.addressUpdateButton = addressUpdateButton;
        this.contactInfoSelectorAgeBracketLayout = contactInfoSelectorAgeBracketLayout;
        this.contactInfoSelectorGenderLayout = contactInfoSelectorGenderLayout;
        this.contactInfoSelectorIncomeLayout = contactInfoSelectorIncomeLayout;
        this.contactInfoSelectorNameLayout = contactInfoSelectorNameLayout;
        this.nameUpdateButton = nameUpdateButton;
        this.contactInfoSelectorOccupationLayout = contactInfoSelectorOccupationLayout;
        this.contactInfoSelectorSecondaryMobileLayout = contactInfoSelectorSecondaryMobileLayout;
        this.mobileUpdateButton = mobileUpdateButton;
        this.toolbar = toolbar;
    }


    /**
     * Returns the included toolbar's own binding, which is how its inner views are reached.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
