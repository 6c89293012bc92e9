/*
 * Gives the password-verification screen typed access to the toolbar binding, a verify button and
 * a password field. The request model and the activity are held as writable fields. The request is
 * set through the abstract setRequest, which a subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.request.VerifyPasswordRequest;
import com.bridetix.puregold.ui.activity.password.verify.VerifyActivity;
import com.bridetix.puregold.ui.widget.TextInputField;

public abstract class VerifyPasswordBinding extends ViewDataBinding {

	public VerifyPasswordRequest request;
	public VerifyActivity activity;
	public final ToolbarBinding toolbarBinding;
	public final MaterialButton verifyButton;
	public final TextInputField passwordInput;

	/**
	 * submitButton is stored as verifyButton and passwordField as passwordInput.
	 */
	public VerifyPasswordBinding(final Object data, final View view, final ToolbarBinding toolbarBinding,
			final MaterialButton submitButton, final TextInputField passwordField) {
		// Two observable slots are reserved in the base class.
		super(data, view, 2);
		this.toolbarBinding = toolbarBinding;
		this.verifyButton = submitButton;
		this.passwordInput = passwordField;
		return;
	}

	public abstract void setRequest(final VerifyPasswordRequest request);

	/**
	 * Returns the final toolbar binding stored by the constructor.
	 */
	public ToolbarBinding getToolbarView() {
		return toolbarBinding;
	}
}
