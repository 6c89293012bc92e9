/*
 * Holds the views of a wallet transaction detail layout. These are the reference, type, status,
 * date, time, fee, balance, amount, sender, receiver, note and ref texts, and five numbered label
 * and value pairs. It also holds five ConstraintLayouts, a footer label and value, and the
 * included toolbar. The single bindable variable is a WalletTransaction, set through the abstract
 * setTransaction that a concrete subclass implements. The constructor only stores views; any text
 * reaches them through the subclass's bindings or code that writes to the fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.WalletTransaction;

public abstract class WalletTransactionBinding3 extends ViewDataBinding {
	@NonNull
	public final ToolbarBinding includedLayout;
	@NonNull
	public final AppCompatTextView referenceText;
	@NonNull
	public final AppCompatTextView typeText;
	@NonNull
	public final ConstraintLayout detailLayout;
	@NonNull
	public final AppCompatTextView statusText;
	@NonNull
	public final ConstraintLayout amountLayout;
	@NonNull
	public final AppCompatTextView dateText;
	@NonNull
	public final AppCompatTextView timeText;
	@NonNull
	public final AppCompatTextView feeText;
	@NonNull
	public final AppCompatTextView balanceText;
	@NonNull
	public final AppCompatTextView amountText;
	@NonNull
	public final AppCompatTextView senderText;
	@NonNull
	public final AppCompatTextView receiverText;
	@NonNull
	public final AppCompatTextView noteText;
	@NonNull
	public final AppCompatTextView refText;
	/**
	 * labelText1 to labelText5 pair with valueText1 to valueText5 by number. Keep the numbers
	 * matched when moving or reusing a row.
	 */
	@NonNull
	public final AppCompatTextView labelText1;
	@NonNull
	public final AppCompatTextView valueText1;
	@NonNull
	public final AppCompatTextView labelText2;
	@NonNull
	public final AppCompatTextView valueText2;
	@NonNull
	public final AppCompatTextView labelText3;
	@NonNull
	public final AppCompatTextView valueText3;
	@NonNull
	public final AppCompatTextView labelText4;
	@NonNull
	public final AppCompatTextView valueText4;
	@NonNull
	public final AppCompatTextView labelText5;
	@NonNull
	public final AppCompatTextView valueText5;
	/**
	 * layoutA, layoutB and layoutC are separate fields from detailLayout and amountLayout, each
	 * referring to its own view.
	 */
	@NonNull
	public final ConstraintLayout layoutA;
	@NonNull
	public final ConstraintLayout layoutB;
	@NonNull
	public final ConstraintLayout layoutC;
	@NonNull
	public final AppCompatTextView footerText;
	@NonNull
	public final AppCompatTextView footerValue;
	/**
	 * Starts null until setTransaction's implementation or other code assigns it.
	 */
	@Bindable
	public WalletTransaction mTransaction;

	/**
	 * Thirty views follow the binding component and root, each stored in the field of the same
	 * name. Reordering these parameters would misassign views for any subclass that passes them
	 * positionally.
	 */
	public WalletTransactionBinding3(
			Object _bindingComponent,
			View _root,
			ToolbarBinding includedLayout,
			AppCompatTextView referenceText,
			AppCompatTextView typeText,
			ConstraintLayout detailLayout,
			AppCompatTextView statusText,
			ConstraintLayout amountLayout,
			AppCompatTextView dateText,
			AppCompatTextView timeText,
			AppCompatTextView feeText,
			AppCompatTextView balanceText,
			AppCompatTextView amountText,
			AppCompatTextView senderText,
			AppCompatTextView receiverText,
			AppCompatTextView noteText,
			AppCompatTextView refText,
			AppCompatTextView labelText1,
			AppCompatTextView valueText1,
			AppCompatTextView labelText2,
			AppCompatTextView valueText2,
			AppCompatTextView labelText3,
			AppCompatTextView valueText3,
			AppCompatTextView labelText4,
			AppCompatTextView valueText4,
			AppCompatTextView labelText5,
			AppCompatTextView valueText5,
			ConstraintLayout layoutA,
			ConstraintLayout layoutB,
			ConstraintLayout layoutC,
			AppCompatTextView footerText,
			AppCompatTextView footerValue) {
		// Two local field slots are reserved in ViewDataBinding.
		super(_bindingComponent, _root, 2);
		this.includedLayout = includedLayout;
		this.referenceText = referenceText;
		this.typeText = typeText;
		this.detailLayout = detailLayout;
		this.statusText = statusText;
		this.amountLayout = amountLayout;
		this.dateText = dateText;
		this.timeText = timeText;
		this.feeText = feeText;
		this.balanceText = balanceText;
		this.amountText = amountText;
		this.senderText = senderText;
		this.receiverText = receiverText;
		this.noteText = noteText;
		this.refText = refText;
		this.labelText1 = labelText1;
		this.valueText1 = valueText1;
		this.labelText2 = labelText2;
		this.valueText2 = valueText2;
		this.labelText3 = labelText3;
		this.valueText3 = valueText3;
		this.labelText4 = labelText4;
		this.valueText4 = valueText4;
		this.labelText5 = labelText5;
		this.valueText5 = valueText5;
		this.layoutA = layoutA;
		this.layoutB = layoutB;
		this.layoutC = layoutC;
		this.footerText = footerText;
		this.footerValue = footerValue;
	}

	/**
	 * The parameter is nullable, so a null transaction is allowed by the signature, and the
	 * subclass decides what the views show.
	 */
	public abstract void setTransaction(@Nullable WalletTransaction transaction);

	/**
	 * Returns the included toolbar binding kept in includedLayout.
	 */
	public ToolbarBinding getToolbarView() {
		return includedLayout;
	}
}
