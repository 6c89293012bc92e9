/*
 * Holds the inputs, their text input layouts, two images, upload buttons, a submit button and a
 * toolbar binding of a card application form covering personal, address, contact and ID details.
 * Each text field has a matching layout field, so code can read text from the edit field and set
 * error or hint state on its layout. The constructor fills the final fields strictly by argument
 * position. A public activity field stays null until a caller assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity;

public abstract class PerksApplicationFormBinding extends ViewDataBinding {

    public final TextInputEditText barangay;

    public final TextInputLayout barangayLayout;

    public final TextInputEditText birthdate;

    public final TextInputLayout birthdateLayout;

    public final MaterialButton submitButton;

    public final TextInputEditText city;

    public final TextInputLayout cityLayout;

    public final TextInputEditText civilStatus;

    public final TextInputLayout civilStatusLayout;

    public final TextInputEditText email;

    public final TextInputLayout emailLayout;

    public final TextInputEditText firstName;

    public final TextInputLayout firstNameLayout;

    public final TextInputEditText gender;

    public final TextInputLayout genderLayout;

    public final TextInputEditText houseNumber;

    public final TextInputLayout houseNumberLayout;

    public final ImageView photoIcon;

    public final TextInputEditText idType;

    public final TextInputLayout idTypeLayout;

    public final TextInputEditText lastName;

    public final TextInputLayout lastNameLayout;

    public final TextInputEditText middleName;

    public final TextInputLayout middleNameLayout;

    public final TextInputEditText mobile;

    public final TextInputLayout mobileLayout;

    public final TextInputEditText occupation;

    public final TextInputLayout occupationLayout;

    public final ImageView pictureView;

    public final TextInputEditText postcode;

    /**
     * The layout paired with postcode is named postalCodeLayout, so a search for postcodeLayout
     * finds nothing.
     */
    public final TextInputLayout postalCodeLayout;

    public final TextInputEditText province;

    public final TextInputLayout provinceLayout;

    public final TextInputEditText telephone;

    public final TextInputLayout telephoneLayout;

    public final TextInputEditText areaCode;

    public final TextInputLayout areaCodeLayout;

    public final TextInputEditText uploadId;

    public final MaterialButton nextCompose;

    public final TextInputLayout uploadIdLayout;

    public final TextInputEditText uploadPicture;

    public final MaterialButton uploadPictureOverlay;

    public final TextInputLayout uploadPictureLayout;

    public final ToolbarBinding toolbar;

    /**
     * Not set by the constructor; it is null until a caller assigns the activity.
     */
    public PerksApplicationFormActivity formActivity;

    /**
     * Arguments are stored by position, and the parameter names do not follow the field names:
     * firstNameInput lands in barangay, lastNameInput in birthdate, input6 in firstName and
     * input10 in lastName. Callers must pass views in field declaration order, starting with
     * barangay and its layout; passing them by parameter name would fill the wrong fields.
     */
    public PerksApplicationFormBinding(Object bindingComponent, View root, TextInputEditText firstNameInput,
            TextInputLayout firstNameLayout, TextInputEditText lastNameInput, TextInputLayout lastNameLayout,
            MaterialButton submitButton, TextInputEditText input3, TextInputLayout inputLayout3, TextInputEditText input4,
            TextInputLayout inputLayout4, TextInputEditText input5, TextInputLayout inputLayout5, TextInputEditText input6,
            TextInputLayout inputLayout6, TextInputEditText input7, TextInputLayout inputLayout7,
            TextInputEditText input8, TextInputLayout inputLayout8, ImageView photoIcon, TextInputEditText input9, TextInputLayout inputLayout9,
            TextInputEditText input10, TextInputLayout inputLayout10, TextInputEditText input11, TextInputLayout inputLayout11,
            TextInputEditText input12, TextInputLayout inputLayout12, TextInputEditText input13, TextInputLayout inputLayout13,
            ImageView image14, TextInputEditText input15, TextInputLayout inputLayout15, TextInputEditText input16,
            TextInputLayout inputLayout16, TextInputEditText input17, TextInputLayout inputLayout17, TextInputEditText input18,
            TextInputLayout inputLayout18, TextInputEditText input19, MaterialButton button20, TextInputLayout inputLayout20,
            TextInputEditText input21, MaterialButton button22, TextInputLayout inputLayout22, ToolbarBinding toolbar) {
        // As with most classes here, the base is told to track a single local field.
        super(bindingComponent, root, 1);
        this.barangay = firstNameInput;
        this.barangayLayout = firstNameLayout;
        this.birthdate = lastNameInput;
        this.birthdateLayout = lastNameLayout;
        this.submitButton = submitButton;
        this.city = input3;
        this.cityLayout = inputLayout3;
        this.civilStatus = input4;
        this.civilStatusLayout = inputLayout4;
        this.email = input5;
        this.emailLayout = inputLayout5;
        this.firstName = input6;
        this.firstNameLayout = inputLayout6;
        this.gender = input7;
        this.genderLayout = inputLayout7;
        this.houseNumber = input8;
        this.houseNumberLayout = inputLayout8;
        // photoIcon sits between the house number pair and the ID type pair, and image14 goes to
        // pictureView between occupation and postcode, so both images must be passed at exactly
        // those positions.
        this.photoIcon = photoIcon;
        this.idType = input9;
        this.idTypeLayout = inputLayout9;
        this.lastName = input10;
        this.lastNameLayout = inputLayout10;
        this.middleName = input11;
        this.middleNameLayout = inputLayout11;
        this.mobile = input12;
        this.mobileLayout = inputLayout12;
        this.occupation = input13;
        this.occupationLayout = inputLayout13;
        this.pictureView = image14;
        this.postcode = input15;
        this.postalCodeLayout = inputLayout15;
        this.province = input16;
        this.provinceLayout = inputLayout16;
        this.telephone = input17;
        this.telephoneLayout = inputLayout17;
        this.areaCode = input18;
        this.areaCodeLayout = inputLayout18;
        // The two upload rows interleave differently from the other pairs: edit text, then a
        // button, then the layout. So button20 sits between uploadId and uploadIdLayout, and
        // button22 between uploadPicture and uploadPictureLayout.
        this.uploadId = input19;
        this.nextCompose = button20;
        this.uploadIdLayout = inputLayout20;
        this.uploadPicture = input21;
        this.uploadPictureOverlay = button22;
        this.uploadPictureLayout = inputLayout22;
        this.toolbar = toolbar;
    }

    /**
     * Returns the toolbar binding passed as the last constructor argument.
     */
    public ToolbarBinding getToolbarView() {
        return toolbar;
    }
}
