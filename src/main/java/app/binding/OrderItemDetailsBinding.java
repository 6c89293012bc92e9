/*
 * Gives the picker's item-details screen typed access to the product image and texts. It also
 * exposes the quantity input with its decrease and increase buttons, the scan layout, the action
 * and case buttons, and the toolbar binding. Three model fields sit beside the views: a packer
 * item, a picker item and a picker order item. Each model has an abstract setter that a concrete
 * subclass implements. The constructor fixes the views; the models and the activity stay writable.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.response.PackerItem;
import com.bridetix.puregold.global.pojo.response.PickerItem;
import com.bridetix.puregold.global.pojo.response.PickerOrderItem;
import com.bridetix.puregold.ui.activity.picker.orderdetails.item.OrderItemDetailsActivity;
import com.bridetix.puregold.ui.widget.SquareImageView;

public abstract class OrderItemDetailsBinding extends ViewDataBinding {

	/**
	 * Public and mutable; the constructor leaves all three models and the activity null.
	 */
	public PackerItem.PackerListItem packerItem;
	public PickerItem pickerItem;
	public PickerOrderItem pickerOrderItem;
	public OrderItemDetailsActivity activity;
	public final MaterialButton decreaseButton;
	public final MaterialButton increaseButton;
	public final MaterialButton actionButton;
	public final SquareImageView productImage;
	public final AppCompatTextView nameText;
	public final LinearLayoutCompat scanLayout;
	public final AppCompatTextView priceText;
	public final AppCompatTextView skuText;
	public final AppCompatTextView pickedText;
	public final AppCompatEditText quantityInput;
	public final LinearLayoutCompat quantityLayout;
	public final ToolbarBinding toolbarBinding;
	public final MaterialButton caseButton;

	/**
	 * Positional arguments with generic names: actionButton becomes decreaseButton, actionButton2
	 * increaseButton and actionButton3 actionButton. quantityText becomes pickedText,
	 * detailsLayout scanLayout and statusText skuText.
	 */
	public OrderItemDetailsBinding(final Object data, final View view, final SquareImageView itemImage,
			final MaterialButton actionButton, final AppCompatTextView nameText,
			final AppCompatTextView priceText, final AppCompatTextView quantityText,
			final MaterialButton actionButton2, final AppCompatEditText quantityInput,
			final LinearLayoutCompat quantityLayout, final MaterialButton actionButton3,
			final LinearLayoutCompat detailsLayout, final AppCompatTextView statusText,
			final ToolbarBinding toolbarBinding, final MaterialButton caseButton) {
		// Four observable slots are reserved in the base class.
		super(data, view, 4);
		this.decreaseButton = actionButton;
		this.increaseButton = actionButton2;
		this.actionButton = actionButton3;
		this.productImage = itemImage;
		this.nameText = nameText;
		this.scanLayout = detailsLayout;
		this.priceText = priceText;
		this.skuText = statusText;
		this.pickedText = quantityText;
		this.quantityInput = quantityInput;
		this.quantityLayout = quantityLayout;
		this.toolbarBinding = toolbarBinding;
		this.caseButton = caseButton;
		return;
	}

	/**
	 * Declared here so callers can set each model through this type; the concrete subclass
	 * supplies the body.
	 */
	public abstract void setPackerItem(final PackerItem.PackerListItem packerItem);

	public abstract void setPickerItem(final PickerItem pickerItem);

	public abstract void setPickerOrderItem(final PickerOrderItem pickerOrderItem);

	public ToolbarBinding getToolbarView() {
		return toolbarBinding;
	}
}
