/*
 * Holds typed references to the views of the checkout layout, plus the included toolbar's own
 * binding. It also holds the five bindable values the layout reads: store, payment, customer
 * account, Apar and the CheckoutActivity. A concrete subclass calls the constructor with the
 * inflated views and implements the four abstract setters. Other code reads the public view fields
 * directly, for example to attach listeners or an adapter to itemList.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel;
import com.bridetix.puregold.global.pojo.model.PaymentModel;
import com.bridetix.puregold.global.pojo.model.StoreModel;
import com.bridetix.puregold.global.pojo.response.Apar;
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutActivity;

public abstract class CheckoutBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final AppCompatTextView subtitleText;
	@NonNull
	public final CardView firstCard;
	@NonNull
	public final CardView secondCard;
	@NonNull
	public final CardView thirdCard;
	@NonNull
	public final AppCompatTextView labelText;
	@NonNull
	public final AppCompatTextView valueText;
	@NonNull
	public final AppCompatTextView detailText;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final AppCompatTextView footerText;
	@NonNull
	public final ConstraintLayout summaryLayout;
	@NonNull
	public final AppCompatTextView noteText;
	@NonNull
	public final TextInputEditText inputField;
	@NonNull
	public final CardView inputCard;
	@NonNull
	public final AppCompatTextView actionText;
	@NonNull
	public final ConstraintLayout actionLayout;
	@NonNull
	public final MaterialButton actionButton;
	@NonNull
	public final RecyclerView itemList;
	@NonNull
	public final ConstraintLayout bottomLayout;
	@NonNull
	public final SwitchCompat switchToggle;
	@NonNull
	public final AppCompatTextView hintText;
	@NonNull
	public final LinearLayoutCompat buttonBar;
	@NonNull
	public final AppCompatTextView amountText;
	@NonNull
	public final AppCompatTextView totalText;
	/**
	 * This is a nested binding for the included toolbar layout rather than a single view, so the
	 * toolbar's views are reached through it. getToolbarView returns this same object.
	 */
	@NonNull
	public final ToolbarBinding includedLayout;
	/**
	 * Each bindable value starts null. Only the subclass setters or direct assignment give it a
	 * value.
	 */
	@Bindable
	public StoreModel mStore;
	@Bindable
	public PaymentModel mPayment;
	@Bindable
	public CustomerAccountModel mCustomerAccount;
	@Bindable
	public Apar mApar;
	/**
	 * Unlike the other four bindable values, mCheckout has no abstract setter declared in this
	 * class.
	 */
	@Bindable
	public CheckoutActivity mCheckout;

	/**
	 * Each view argument is stored in the field of the same name. The binding component and root
	 * go to ViewDataBinding.
	 */
	public CheckoutBinding(
			Object _bindingComponent,
			View _root,
			AppCompatTextView titleText,
			AppCompatTextView subtitleText,
			CardView firstCard,
			CardView secondCard,
			CardView thirdCard,
			AppCompatTextView labelText,
			AppCompatTextView valueText,
			AppCompatTextView detailText,
			ConstraintLayout contentLayout,
			AppCompatTextView footerText,
			ConstraintLayout summaryLayout,
			AppCompatTextView noteText,
			TextInputEditText inputField,
			CardView inputCard,
			AppCompatTextView actionText,
			ConstraintLayout actionLayout,
			MaterialButton actionButton,
			RecyclerView itemList,
			ConstraintLayout bottomLayout,
			SwitchCompat switchToggle,
			AppCompatTextView hintText,
			LinearLayoutCompat buttonBar,
			AppCompatTextView amountText,
			AppCompatTextView totalText,
			ToolbarBinding includedLayout) {
		// The 5 is the local field count handed to ViewDataBinding, which is how many observable
		// slots the base class keeps for this binding.
		super(_bindingComponent, _root, 5);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.firstCard = firstCard;
		this.secondCard = secondCard;
		this.thirdCard = thirdCard;
		this.labelText = labelText;
		this.valueText = valueText;
		this.detailText = detailText;
		this.contentLayout = contentLayout;
		this.footerText = footerText;
		this.summaryLayout = summaryLayout;
		this.noteText = noteText;
		this.inputField = inputField;
		this.inputCard = inputCard;
		this.actionText = actionText;
		this.actionLayout = actionLayout;
		this.actionButton = actionButton;
		this.itemList = itemList;
		this.bottomLayout = bottomLayout;
		this.switchToggle = switchToggle;
		this.hintText = hintText;
		this.buttonBar = buttonBar;
		this.amountText = amountText;
		this.totalText = totalText;
		this.includedLayout = includedLayout;
	}

	/**
	 * Setters accept null, and each concrete implementation decides what the views show in that
	 * case.
	 */
	public abstract void setStore(@Nullable StoreModel store);

	public abstract void setPayment(@Nullable PaymentModel payment);

	public abstract void setCustomerAccount(@Nullable CustomerAccountModel customerAccount);

	public abstract void setApar(@Nullable Apar apar);

	/**
	 * The same accessor name appears on the other bindings in this package, whatever their toolbar
	 * field is called. Code can therefore reach any of their toolbars the same way.
	 */
	public ToolbarBinding getToolbarView() {
		return includedLayout;
	}
}
