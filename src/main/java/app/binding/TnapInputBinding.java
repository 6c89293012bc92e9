/*
 * Binds the tnap input form: a card number field with its TextInputLayout, a mobile field, a
 * submit button and the included toolbar. TnapInputActivity is the bindable variable.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.ui.activity.main.home.tnap.TnapInputActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

public abstract class TnapInputBinding extends ViewDataBinding {
	@NonNull
	public final TextInputField tnapCardNumberField;
	@NonNull
	public final TextInputLayout numberLayout;
	@NonNull
	public final TextInputField tnapMobileField;
	@NonNull
	public final MaterialButton submitButton;
	@NonNull
	public final ToolbarBinding includedLayout;
	/**
	 * Starts null and has no setter declared in this class.
	 */
	@Bindable
	public TnapInputActivity tnapInput;

	/**
	 * The numberField and nameField parameters fill tnapCardNumberField and tnapMobileField. Other
	 * code uses the field names, not the parameter names.
	 */
	public TnapInputBinding(
			Object _bindingComponent,
			View _root,
			TextInputField numberField,
			TextInputLayout numberLayout,
			TextInputField nameField,
			MaterialButton submitButton,
			ToolbarBinding includedLayout) {
		// One local field slot is reserved in ViewDataBinding.
		super(_bindingComponent, _root, 1);
		this.tnapCardNumberField = numberField;
		this.numberLayout = numberLayout;
		this.tnapMobileField = nameField;
		this.submitButton = submitButton;
		this.includedLayout = includedLayout;
	}

	public ToolbarBinding getToolbarView() {
		return includedLayout;
	}
}
