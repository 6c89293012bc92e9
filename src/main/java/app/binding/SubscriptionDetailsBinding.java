/*
 * Gives the subscription-details screen typed access to its cancel and second action buttons, a
 * close text, the item image and several text views, plus the toolbar binding. The subscription
 * voucher item lives in the owner field. getItem reads it, and the abstract setItem is implemented
 * by a subclass. Views are fixed by the constructor; the item and the activity stay writable.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.response.UserSubscription;
import com.bridetix.puregold.ui.activity.main.pro.subscription.SubscriptionDetailsActivity;
import com.bridetix.puregold.ui.widget.SquareImageView;

public abstract class SubscriptionDetailsBinding extends ViewDataBinding {

	/**
	 * Null after construction; getItem returns it as it stands.
	 */
	public UserSubscription.DeliverySubscriptionVouchers.Items owner;
	public SubscriptionDetailsActivity activity;
	public final MaterialButton cancelSubscriptionButton;
	public final AppCompatTextView closeButton;
	public final SquareImageView itemImage;
	public final AppCompatTextView priceText;
	public final AppCompatTextView descriptionText;
	public final AppCompatTextView nameText;
	public final AppCompatTextView statusText;
	public final AppCompatTextView dateText;
	public final ToolbarBinding toolbarBinding;
	public final MaterialButton actionButton2;

	/**
	 * Positional arguments with generic names: actionButton becomes cancelSubscriptionButton, the
	 * text view titleText becomes closeButton, and quantityText becomes descriptionText.
	 */
	public SubscriptionDetailsBinding(final Object data, final View view,
			final MaterialButton actionButton, final AppCompatTextView titleText,
			final SquareImageView itemImage, final FrameLayout frameLayout,
			final AppCompatTextView priceText, final AppCompatTextView quantityText,
			final AppCompatTextView nameText, final AppCompatTextView statusText,
			final AppCompatTextView dateText, final ToolbarBinding toolbarBinding,
			final MaterialButton actionButton2) {
		// Two observable slots are reserved in the base class.
		super(data, view, 2);
		this.cancelSubscriptionButton = actionButton;
		this.closeButton = titleText;
		this.itemImage = itemImage;
		this.priceText = priceText;
		this.descriptionText = quantityText;
		this.nameText = nameText;
		this.statusText = statusText;
		this.dateText = dateText;
		this.toolbarBinding = toolbarBinding;
		this.actionButton2 = actionButton2;
		return;
	}

	public abstract void setItem(final UserSubscription.DeliverySubscriptionVouchers.Items item);

	/**
	 * Returns whatever owner holds, which is null until it is assigned.
	 */
	public UserSubscription.DeliverySubscriptionVouchers.Items getItem() {
		return owner;
	}

	public ToolbarBinding getToolbarView() {
		return toolbarBinding;
	}
}
