/*
 * Holds the views of a deal details screen as 23 public final fields plus an included toolbar
 * binding, all set once by the constructor from arguments in field order. The deal itself lives in
 * the mutable brivaTro field, which starts null, and setBrivaTro is left for a subclass to
 * implement. getToolbarView hands out the toolbar binding, mirroring the wallet transaction
 * binding's method of the same name.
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
import com.bridetix.puregold.global.pojo.response.BrivaTroItem;

/**
 * Holds a flash deal screen's views, the included toolbar binding and the bindable deal item.
 */
public abstract class BrivaTroDetailsBindingBase extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView headerText;
	@NonNull
	public final ConstraintLayout leftLayout;
	@NonNull
	public final ConstraintLayout rightLayout;
	@NonNull
	public final AppCompatTextView priceText;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final AppCompatTextView nameText;
	@NonNull
	public final AppCompatTextView brandText;
	/**
	 * dividerTop and dividerBottom are plain View fields, so any view subclass fits these two
	 * parameters and the pair can be swapped without a compile error.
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
	public final AppCompatTextView discountText;
	/**
	 * quantityInput is the one editable view, typed AppCompatEditText unlike the text views around
	 * it.
	 */
	@NonNull
	public final AppCompatEditText quantityInput;
	@NonNull
	public final MaterialButton minusButton;
	@NonNull
	public final MaterialButton plusButton;
	@NonNull
	public final AppCompatTextView totalText;
	@NonNull
	public final LinearLayoutCompat detailLayout;
	@NonNull
	public final LinearLayoutCompat summaryLayout;
	@NonNull
	public final TextView footerText;
	@NonNull
	public final AppCompatTextView rateText;
	/**
	 * Nested binding for the included layout; reach its views through it.
	 */
	@NonNull
	public final ToolbarBinding includedLayout;
	/**
	 * This field is not final and the constructor does not touch it, so it holds null until a
	 * value is assigned.
	 */
	@Bindable
	public BrivaTroItem brivaTro;

	/**
	 * Parameter order matches field order. Eight text views, four linear layouts and the minus and
	 * plus buttons share types. A swapped argument therefore compiles and binds the wrong view.
	 */
	public BrivaTroDetailsBindingBase(
			Object _bindingComponent,
			View _root,
			AppCompatTextView headerText,
			ConstraintLayout leftLayout,
			ConstraintLayout rightLayout,
			AppCompatTextView priceText,
			ImageView imageView,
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
			AppCompatEditText quantityInput,
			MaterialButton minusButton,
			MaterialButton plusButton,
			AppCompatTextView totalText,
			LinearLayoutCompat detailLayout,
			LinearLayoutCompat summaryLayout,
			TextView footerText,
			AppCompatTextView rateText,
			ToolbarBinding includedLayout) {
		// Reserves 2 observed local field slots in the base class.
		super(_bindingComponent, _root, 2);
		// Assignment order follows the parameter list. Only a parameter's position decides which
		// view a field gets, since nothing here ties names or types to layout ids.
		this.headerText = headerText;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.priceText = priceText;
		this.imageView = imageView;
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
		this.quantityInput = quantityInput;
		this.minusButton = minusButton;
		this.plusButton = plusButton;
		this.totalText = totalText;
		this.detailLayout = detailLayout;
		this.summaryLayout = summaryLayout;
		this.footerText = footerText;
		this.rateText = rateText;
		this.includedLayout = includedLayout;
	}

	/**
	 * Accepts null, per its annotation.
	 */
	public abstract void setBrivaTro(@Nullable BrivaTroItem brivaTro);

	/**
	 * Returns includedLayout unchanged, the same reference on every call.
	 */
	public ToolbarBinding getToolbarView() {
		return includedLayout;
	}
}
