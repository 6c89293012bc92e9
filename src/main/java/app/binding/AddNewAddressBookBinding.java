/*
 * Holds typed references to the views of the add-address form, so its activity can read and fill
 * them without looking views up by id. The constructor receives every view in one fixed positional
 * order and stores each in a final field. Only the activity reference stays writable. Spinners and
 * text fields make up the address, with a save button and three tag buttons beside them. The
 * toolbar arrives as its own nested binding, reached through getToolbarView.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.ui.activity.main.delivery.newaddressbook.AddNewAddressBookActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

public abstract class AddNewAddressBookBinding extends ViewDataBinding {

	/**
	 * Not final and not set by the constructor, so it stays null until a caller assigns it.
	 */
	public AddNewAddressBookActivity activity;

	public final MaterialButton saveButton;
	public final TextInputField firstNameField;
	public final TextInputLayout firstNameLayout;
	public final TextInputField lastNameField;
	public final TextInputLayout lastNameLayout;
	public final TextInputField mobileNumberField;
	public final TextInputLayout mobileNumberLayout;
	public final TextInputField postalCodeField;
	public final TextInputLayout postalCodeLayout;
	public final AppCompatSpinner provinceField;
	public final MaterialButton tagHome;
	public final AppCompatSpinner cityField;
	public final MaterialButton tagOffice;
	public final TextInputField streetField;
	public final TextInputLayout streetLayout;
	public final AppCompatSpinner barangayField;
	public final MaterialButton tagOther;
	public final AppCompatTextView titleLabel;
	public final ToolbarBinding toolbarBinding;

	/**
	 * Arguments bind by position, and their names don't follow the fields: storeSpinner becomes
	 * barangayField, citySpinner cityField and the parameter named spinner provinceField.
	 * inputField through inputField5 go to first name, last name, mobile number, postal code and
	 * street, each followed by its layout. button becomes saveButton, and button2 to button4
	 * become tagHome, tagOffice and tagOther.
	 */
	public AddNewAddressBookBinding(final Object data, final View view,
			final AppCompatSpinner storeSpinner, final AppCompatSpinner citySpinner,
			final AppCompatTextView titleLabel, final TextInputField inputField,
			final TextInputLayout inputLayout, final TextInputField inputField2,
			final TextInputLayout inputLayout2, final TextInputField inputField3,
			final TextInputLayout inputLayout3, final TextInputField inputField4,
			final TextInputLayout inputLayout4, final AppCompatSpinner spinner,
			final MaterialButton button, final TextInputField inputField5,
			final TextInputLayout inputLayout5, final MaterialButton button2,
			final MaterialButton button3, final MaterialButton button4,
			final ToolbarBinding toolbarBinding) {
		// The third argument is the number of observable slots the ViewDataBinding base allocates
		// for registrations; one is reserved here.
		super(data, view, 1);
		this.barangayField = storeSpinner;
		this.cityField = citySpinner;
		this.titleLabel = titleLabel;
		this.firstNameField = inputField;
		this.firstNameLayout = inputLayout;
		this.lastNameField = inputField2;
		this.lastNameLayout = inputLayout2;
		this.mobileNumberField = inputField3;
		this.mobileNumberLayout = inputLayout3;
		this.postalCodeField = inputField4;
		this.postalCodeLayout = inputLayout4;
		this.provinceField = spinner;
		this.saveButton = button;
		this.streetField = inputField5;
		this.streetLayout = inputLayout5;
		this.tagHome = button2;
		this.tagOffice = button3;
		this.tagOther = button4;
		this.toolbarBinding = toolbarBinding;
		return;
	}

	/**
	 * Returns the toolbar binding fixed at construction; the field is final, so this never changes
	 * for an instance.
	 */
	public ToolbarBinding getToolbarView() {
		return toolbarBinding;
	}
}
