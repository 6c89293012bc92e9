/*
 * Abstract binding for a cart item layout. A subclass locates the views and passes them to the
 * constructor, which stores each one in a final field, and the subclass implements setCart to
 * supply the CartModel. The super call reserves two observed local field slots. The included
 * toolbar is kept as its own nested binding, which callers reach through getToolbarView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.CartModel;

/**
 * Holds the cart screen's views, the included toolbar binding and the bindable CartModel.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView addToCartButton;
	@NonNull
	public final ConstraintLayout addToCartLayout;
	@NonNull
	public final ConstraintLayout adjustQuantityLayout;
	@NonNull
	public final ConstraintLayout rightLayout;
	@NonNull
	public final AppCompatTextView priceText;
	@NonNull
	public final AppCompatTextView discountedPriceText;
	@NonNull
	public final AppCompatTextView brandText;
	/**
	 * dividerTop and dividerBottom are typed only as View, so widget-specific methods need a cast.
	 */
	@NonNull
	public final View dividerTop;
	@NonNull
	public final View dividerBottom;
	@NonNull
	public final LinearLayoutCompat infoLayout;
	@NonNull
	public final LinearLayoutCompat actionLayout;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final AppCompatImageView badgeImage;
	@NonNull
	public final AppCompatTextView oldPriceText;
	@NonNull
	public final AppCompatTextView originalPriceText;
	/**
	 * The quantity label is a text view, while the input beside it is editable.
	 */
	@NonNull
	public final AppCompatTextView quantityLabel;
	/**
	 * Filled from the quantityInput argument; it is the only editable view in this binding.
	 */
	@NonNull
	public final AppCompatEditText itemProductQuantity;
	/**
	 * Both buttons share a type, so only argument position decides which one is minus and which
	 * one is plus.
	 */
	@NonNull
	public final MaterialButton minusButton;
	@NonNull
	public final MaterialButton plusButton;
	@NonNull
	public final ImageView promoViolatorImage;
	@NonNull
	public final AppCompatTextView skuText;
	@NonNull
	public final LinearLayoutCompat detailLayout;
	@NonNull
	public final LinearLayoutCompat summaryLayout;
	@NonNull
	public final TextView footerText;
	@NonNull
	public final LinearLayoutCompat discountPriceLayout;
	@NonNull
	public final AppCompatTextView totalPriceText;
	/**
	 * A nested binding for the included toolbar layout rather than a view; getToolbarView returns
	 * this same instance.
	 */
	@NonNull
	public final ToolbarBinding includedLayout;
	@Bindable
	public CartModel cart;

	/**
	 * Parameter order matches field order. Nine text views, five linear layouts, three constraint
	 * layouts and the minus and plus buttons share types. A swapped argument still compiles but
	 * ends up in the wrong field.
	 */
	public ItemBindingBase(
			Object _bindingComponent,
			View _root,
			AppCompatTextView titleText,
			ConstraintLayout leftLayout,
			ConstraintLayout middleLayout,
			ConstraintLayout rightLayout,
			AppCompatTextView priceText,
			AppCompatTextView nameText,
			AppCompatTextView brandText,
			View dividerTop,
			View dividerBottom,
			LinearLayoutCompat infoLayout,
			LinearLayoutCompat actionLayout,
			TextView statusText,
			AppCompatImageView badgeImage,
			AppCompatTextView oldPriceText,
			AppCompatTextView discountText,
			AppCompatTextView quantityLabel,
			AppCompatEditText quantityInput,
			MaterialButton minusButton,
			MaterialButton plusButton,
			ImageView iconImage,
			AppCompatTextView totalText,
			LinearLayoutCompat detailLayout,
			LinearLayoutCompat summaryLayout,
			TextView footerText,
			LinearLayoutCompat bottomLayout,
			AppCompatTextView footnoteText,
			ToolbarBinding includedLayout) {
		// Reserves 2 observed local field slots in the base class.
		super(_bindingComponent, _root, 2);
		// Each field takes the argument at its own position, not the argument with the same name.
		// titleText fills addToCartButton, nameText fills discountedPriceText, discountText fills
		// originalPriceText, iconImage fills promoViolatorImage, totalText fills skuText,
		// bottomLayout fills discountPriceLayout and footnoteText fills totalPriceText.
		this.addToCartButton = titleText;
		this.addToCartLayout = leftLayout;
		this.adjustQuantityLayout = middleLayout;
		this.rightLayout = rightLayout;
		this.priceText = priceText;
		this.discountedPriceText = nameText;
		this.brandText = brandText;
		this.dividerTop = dividerTop;
		this.dividerBottom = dividerBottom;
		this.infoLayout = infoLayout;
		this.actionLayout = actionLayout;
		this.statusText = statusText;
		this.badgeImage = badgeImage;
		this.oldPriceText = oldPriceText;
		this.originalPriceText = discountText;
		this.quantityLabel = quantityLabel;
		this.itemProductQuantity = quantityInput;
		this.minusButton = minusButton;
		this.plusButton = plusButton;
		// promoViolatorImage is a plain ImageView, the one image field not typed
		// AppCompatImageView.
		this.promoViolatorImage = iconImage;
		this.skuText = totalText;
		this.detailLayout = detailLayout;
		this.summaryLayout = summaryLayout;
		this.footerText = footerText;
		this.discountPriceLayout = bottomLayout;
		this.totalPriceText = footnoteText;
		this.includedLayout = includedLayout;
	}

	/**
	 * Accepts null, per its annotation.
	 */
	public abstract void setCart(@Nullable CartModel cart);

	/**
	 * Returns includedLayout as given to the constructor, with no copy or lookup.
	 */
	public ToolbarBinding getToolbarView() {
		return includedLayout;
	}
}
