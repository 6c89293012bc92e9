/*
 * Gives the guest landing screen typed access to four action buttons (facebookButton,
 * googleButton, loginButton and registerButton), two text views and the toolbar binding. Only the
 * activity reference can change after construction.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.guest.landing.GuestLandingActivity;

public abstract class GuestLandingBinding extends ViewDataBinding {

	/**
	 * Public and mutable; the constructor leaves it null.
	 */
	public GuestLandingActivity activity;
	public final MaterialButton facebookButton;
	public final MaterialButton googleButton;
	public final MaterialButton loginButton;
	public final MaterialButton registerButton;
	public final AppCompatTextView descriptionText;
	public final ToolbarBinding toolbarBinding;
	public final AppCompatTextView landingNote;

	/**
	 * Arguments map by position under generic names: instructionText becomes descriptionText, and
	 * actionButton1 to 3 become facebookButton, googleButton and loginButton. messageText becomes
	 * landingNote, and actionButton4 becomes registerButton.
	 */
	public GuestLandingBinding(final Object data, final View view,
			final AppCompatTextView instructionText, final MaterialButton actionButton1,
			final MaterialButton actionButton2, final MaterialButton actionButton3,
			final AppCompatTextView messageText, final MaterialButton actionButton4,
			final ToolbarBinding toolbarBinding) {
		// One observable slot is reserved in the base class.
		super(data, view, 1);
		this.descriptionText = instructionText;
		this.facebookButton = actionButton1;
		this.googleButton = actionButton2;
		this.loginButton = actionButton3;
		this.landingNote = messageText;
		this.registerButton = actionButton4;
		this.toolbarBinding = toolbarBinding;
		return;
	}

	public ToolbarBinding getToolbarView() {
		return toolbarBinding;
	}
}
