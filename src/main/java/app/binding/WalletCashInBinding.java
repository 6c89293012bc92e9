/*
 * Holds the views of the wallet cash-in screen: the included toolbar and title, balance, fee,
 * total, service, limit, note, hint and minimum texts. It also holds an amount EditText, a submit
 * button and two ConstraintLayouts. The bindable WalletPaymentMethodModel is set through the
 * abstract setPaymentMethod, and PuregoldWalletCashInActivity has no setter declared here.
 * getToolbarView exposes includedLayout2 under the same accessor name the other bindings use.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.WalletPaymentMethodModel;
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.PuregoldWalletCashInActivity;

public abstract class WalletCashInBinding extends ViewDataBinding {
	@NonNull
	public final ToolbarBinding includedLayout2;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final MaterialButton submitButton2;
	@NonNull
	public final AppCompatTextView balanceText;
	@NonNull
	public final AppCompatTextView feeText2;
	@NonNull
	public final AppCompatTextView totalText2;
	@NonNull
	public final AppCompatTextView serviceText;
	@NonNull
	public final AppCompatTextView limitText;
	@NonNull
	public final AppCompatTextView noteText2;
	@NonNull
	public final ConstraintLayout inputLayout;
	/**
	 * This is the only editable view in this binding, so entered text is read from this field.
	 */
	@NonNull
	public final AppCompatEditText amountInput;
	@NonNull
	public final AppCompatTextView hintText;
	@NonNull
	public final AppCompatTextView minText;
	@NonNull
	public final ConstraintLayout footerLayout;
	@Bindable
	public WalletPaymentMethodModel mPaymentMethod;
	@Bindable
	public PuregoldWalletCashInActivity mCashInActivity;

	/**
	 * The toolbar binding is the first view argument, right after the root. Each argument is
	 * stored in the field of the same name.
	 */
	public WalletCashInBinding(
			Object _bindingComponent,
			View _root,
			ToolbarBinding includedLayout2,
			AppCompatTextView titleText,
			MaterialButton submitButton2,
			AppCompatTextView balanceText,
			AppCompatTextView feeText2,
			AppCompatTextView totalText2,
			AppCompatTextView serviceText,
			AppCompatTextView limitText,
			AppCompatTextView noteText2,
			ConstraintLayout inputLayout,
			AppCompatEditText amountInput,
			AppCompatTextView hintText,
			AppCompatTextView minText,
			ConstraintLayout footerLayout) {
		// Two local field slots are reserved in ViewDataBinding.
		super(_bindingComponent, _root, 2);
		this.includedLayout2 = includedLayout2;
		this.titleText = titleText;
		this.submitButton2 = submitButton2;
		this.balanceText = balanceText;
		this.feeText2 = feeText2;
		this.totalText2 = totalText2;
		this.serviceText = serviceText;
		this.limitText = limitText;
		this.noteText2 = noteText2;
		this.inputLayout = inputLayout;
		this.amountInput = amountInput;
		this.hintText = hintText;
		this.minText = minText;
		this.footerLayout = footerLayout;
	}

	/**
	 * The parameter is nullable, and the implementing subclass decides what the views show for
	 * null.
	 */
	public abstract void setPaymentMethod(@Nullable WalletPaymentMethodModel paymentMethod);

	/**
	 * Returns includedLayout2, since this class has no field named includedLayout.
	 */
	public ToolbarBinding getToolbarView() {
		return includedLayout2;
	}
}
