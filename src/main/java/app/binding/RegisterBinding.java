/*
 * Holds the views of the registration form. These are the first name, last name, email and phone
 * fields with their TextInputLayouts, and a password input with five eye icons and a hints
 * container. The form also has two check boxes, two buttons and the included toolbar. The bindable
 * CustomerModel is set through the abstract setCustomer, which a concrete subclass implements. The
 * RegisterActivity variable has no setter declared in this class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.global.pojo.model.CustomerModel;
import com.bridetix.puregold.ui.activity.landing.register.RegisterActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

public abstract class RegisterBinding extends ViewDataBinding {
	@NonNull
	public final TextInputField firstNameField;
	@NonNull
	public final TextInputLayout registerEmailLayout;
	@NonNull
	public final TextInputField lastNameField;
	@NonNull
	public final TextInputLayout registerFirstnameLayout;
	@NonNull
	public final TextInputField emailField;
	@NonNull
	public final TextInputLayout registerLastnameLayout;
	@NonNull
	public final MaterialButton nextButton;
	@NonNull
	public final MaterialButton registerButton;
	@NonNull
	public final AppCompatCheckBox registerNote;
	@NonNull
	public final TextInputEditText passwordInput;
	/**
	 * eyeIcon1 to eyeIcon5 are distinct views, so code that changes them must address each field
	 * separately.
	 */
	@NonNull
	public final AppCompatImageView eyeIcon1;
	@NonNull
	public final AppCompatImageView eyeIcon2;
	@NonNull
	public final AppCompatImageView eyeIcon3;
	@NonNull
	public final AppCompatImageView eyeIcon4;
	@NonNull
	public final AppCompatImageView eyeIcon5;
	@NonNull
	public final LinearLayoutCompat passwordHints;
	@NonNull
	public final AppCompatCheckBox receiveNewsBox;
	@NonNull
	public final TextInputField phoneField;
	@NonNull
	public final TextInputLayout phoneLayout;
	@NonNull
	public final ToolbarBinding toolbar;
	/**
	 * This is the customer model read by the layout's expressions. setCustomer is the setter
	 * declared for it.
	 */
	@Bindable
	public CustomerModel customer;
	@Bindable
	public RegisterActivity activity;

	/**
	 * Several parameter names differ from the names of the fields they fill. The assignments
	 * below, not the parameter names, decide which view each field refers to.
	 */
	public RegisterBinding(
			Object _bindingComponent,
			View _root,
			TextInputField firstNameField,
			TextInputLayout firstNameLayout,
			TextInputField lastNameField,
			TextInputLayout lastNameLayout,
			TextInputField emailField,
			TextInputLayout emailLayout,
			MaterialButton nextButton,
			MaterialButton cancelButton,
			AppCompatCheckBox termsCheck,
			TextInputEditText passwordInput,
			AppCompatImageView eyeIcon1,
			AppCompatImageView eyeIcon2,
			AppCompatImageView eyeIcon3,
			AppCompatImageView eyeIcon4,
			AppCompatImageView eyeIcon5,
			LinearLayoutCompat optionsLayout,
			AppCompatCheckBox privacyCheck,
			TextInputField phoneField,
			TextInputLayout phoneLayout,
			ToolbarBinding includedLayout) {
		// Two local field slots are reserved in ViewDataBinding.
		super(_bindingComponent, _root, 2);
		this.firstNameField = firstNameField;
		this.registerEmailLayout = firstNameLayout;
		this.lastNameField = lastNameField;
		this.registerFirstnameLayout = lastNameLayout;
		this.emailField = emailField;
		this.registerLastnameLayout = emailLayout;
		this.nextButton = nextButton;
		this.registerButton = cancelButton;
		this.registerNote = termsCheck;
		this.passwordInput = passwordInput;
		this.eyeIcon1 = eyeIcon1;
		this.eyeIcon2 = eyeIcon2;
		this.eyeIcon3 = eyeIcon3;
		this.eyeIcon4 = eyeIcon4;
		this.eyeIcon5 = eyeIcon5;
		this.passwordHints = optionsLayout;
		this.receiveNewsBox = privacyCheck;
		this.phoneField = phoneField;
		this.phoneLayout = phoneLayout;
		this.toolbar = includedLayout;
	}

	/**
	 * The parameter is nullable, and the implementing subclass decides what the form shows for
	 * null.
	 */
	public abstract void setCustomer(@Nullable CustomerModel customer);

	/**
	 * Returns the field toolbar, which the constructor fills from its includedLayout parameter.
	 */
	public ToolbarBinding getToolbarView() {
		return toolbar;
	}
}
