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
public abstract class CartItemBinding6 extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final ConstraintLayout leftLayout;
	@NonNull
	public final ConstraintLayout middleLayout;
	@NonNull
	public final ConstraintLayout rightLayout;
	@NonNull
	public final AppCompatTextView priceText;
	@NonNull
	public final AppCompatTextView nameText;
	@NonNull
	public final AppCompatTextView brandText;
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
	public final AppCompatTextView discountText;
	/**
	 * The quantity label is a text view, while the input beside it is editable.
	 */
	@NonNull
	public final AppCompatTextView quantityLabel;
	@NonNull
	public final AppCompatEditText quantityInput;
	@NonNull
	public final MaterialButton minusButton;
	@NonNull
	public final MaterialButton plusButton;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final AppCompatTextView totalText;
	@NonNull
	public final LinearLayoutCompat detailLayout;
	@NonNull
	public final LinearLayoutCompat summaryLayout;
	@NonNull
	public final TextView footerText;
	@NonNull
	public final LinearLayoutCompat bottomLayout;
	@NonNull
	public final AppCompatTextView footnoteText;
	@NonNull
	public final ToolbarBinding includedLayout;
	@Bindable
	public CartModel cart;

	/**
	 * Parameter order matches field order. Nine text views, five linear layouts, three constraint
	 * layouts and the minus and plus buttons share types. A swapped argument still compiles but
	 * ends up in the wrong field.
	 */
	public CartItemBinding6(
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
		this.titleText = titleText;
		this.leftLayout = leftLayout;
		this.middleLayout = middleLayout;
		this.rightLayout = rightLayout;
		this.priceText = priceText;
		this.nameText = nameText;
		this.brandText = brandText;
		this.dividerTop = dividerTop;
		this.dividerBottom = dividerBottom;
		this.infoLayout = infoLayout;
		this.actionLayout = actionLayout;
		this.statusText = statusText;
		this.badgeImage = badgeImage;
		this.oldPriceText = oldPriceText;
		this.discountText = discountText;
		this.quantityLabel = quantityLabel;
		this.quantityInput = quantityInput;
		this.minusButton = minusButton;
		this.plusButton = plusButton;
		this.iconImage = iconImage;
		this.totalText = totalText;
		this.detailLayout = detailLayout;
		this.summaryLayout = summaryLayout;
		this.footerText = footerText;
		this.bottomLayout = bottomLayout;
		this.footnoteText = footnoteText;
		this.includedLayout = includedLayout;
	}

	/**
	 * Accepts null, per its annotation.
	 */
	public abstract void setCart(@Nullable CartModel cart);

	public ToolbarBinding getToolbarView() {
		return includedLayout;
	}
}
