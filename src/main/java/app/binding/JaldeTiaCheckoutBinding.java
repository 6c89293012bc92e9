/*
 * Binds a short checkout layout: a label, amount, fee, total and note text, a submit button and
 * the included toolbar. The owning JaldeTiaCheckoutActivity is its one bindable variable, and it
 * has no setter declared here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.JaldeTiaCheckoutActivity;

public abstract class JaldeTiaCheckoutBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView labelText;
	@NonNull
	public final MaterialButton submitButton;
	@NonNull
	public final AppCompatTextView amountText;
	@NonNull
	public final AppCompatTextView feeText;
	@NonNull
	public final AppCompatTextView totalText;
	@NonNull
	public final AppCompatTextView noteText;
	@NonNull
	public final ToolbarBinding includedLayout;
	@Bindable
	public JaldeTiaCheckoutActivity mActivity;

	/**
	 * Here the root comes first and the binding component last, unlike most bindings in this
	 * package. The call to super puts them back in the base class's order. submitButton is passed
	 * after the texts but stored by name.
	 */
	public JaldeTiaCheckoutBinding(
			View _root,
			AppCompatTextView labelText,
			AppCompatTextView amountText,
			AppCompatTextView feeText,
			AppCompatTextView totalText,
			AppCompatTextView noteText,
			MaterialButton submitButton,
			ToolbarBinding includedLayout,
			Object _bindingComponent) {
		// Two local field slots are reserved in ViewDataBinding.
		super(_bindingComponent, _root, 2);
		this.labelText = labelText;
		this.submitButton = submitButton;
		this.amountText = amountText;
		this.feeText = feeText;
		this.totalText = totalText;
		this.noteText = noteText;
		this.includedLayout = includedLayout;
	}

	public ToolbarBinding getToolbarView() {
		return includedLayout;
	}
}
