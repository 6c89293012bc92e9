package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.ui.activity.main.delivery.newaddressbook.AddNewAddressBookActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

/**
 * Holds the add-address screen's views and the activity bound to it. Subclasses supply the views.
 */
public abstract class AddNewAddressBookBinding extends ViewDataBinding {

	/**
	 * The constructor doesn't take this, so it stays null until assigned.
	 */
	public AddNewAddressBookActivity activity;

	public final MaterialButton button;
	public final TextInputField inputField;
	public final TextInputLayout inputLayout;
	public final TextInputField inputField2;
	public final TextInputLayout inputLayout2;
	public final TextInputField inputField3;
	public final TextInputLayout inputLayout3;
	public final TextInputField inputField4;
	public final TextInputLayout inputLayout4;
	public final AppCompatSpinner spinner;
	public final MaterialButton button2;
	public final AppCompatSpinner citySpinner;
	public final MaterialButton button3;
	public final TextInputField inputField5;
	public final TextInputLayout inputLayout5;
	public final AppCompatSpinner storeSpinner;
	public final MaterialButton button4;
	public final AppCompatTextView titleLabel;
	public final ToolbarBinding toolbarBinding;

	/**
	 * Views are passed by position, and that order differs from the field order above. Many
	 * parameters share a type (five input fields, five layouts, three spinners, four buttons), so
	 * a swapped argument compiles and wires the wrong view.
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
		super(data, view, 1);
		this.storeSpinner = storeSpinner;
		this.citySpinner = citySpinner;
		this.titleLabel = titleLabel;
		this.inputField = inputField;
		this.inputLayout = inputLayout;
		this.inputField2 = inputField2;
		this.inputLayout2 = inputLayout2;
		this.inputField3 = inputField3;
		this.inputLayout3 = inputLayout3;
		this.inputField4 = inputField4;
		this.inputLayout4 = inputLayout4;
		this.spinner = spinner;
		this.button = button;
		this.inputField5 = inputField5;
		this.inputLayout5 = inputLayout5;
		this.button2 = button2;
		this.button3 = button3;
		this.button4 = button4;
		this.toolbarBinding = toolbarBinding;
		return;
	}

	public ToolbarBinding getToolbarView() {
		return toolbarBinding;
	}
}
