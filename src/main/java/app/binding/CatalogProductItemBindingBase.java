/*
 * Abstract data-binding base for one product row. The constructor stores the row's views as public
 * final fields, and subclasses implement setProduct to push a CatalogCategoryProductModel into
 * them. The product and listener fields are public and mutable, and this constructor leaves them
 * unset.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.CatalogProductCartAdapter;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel;

public abstract class CatalogProductItemBindingBase extends ViewDataBinding {

    public final AppCompatTextView actionText;

    public final AppCompatImageView productImage;

    public final ConstraintLayout productLayout;

    public final AppCompatTextView priceText, stockText, unitText;

    public final ImageView badgeImage;

    public final AppCompatEditText quantityInput;

    public final MaterialButton incrementButton;

    public final LinearLayoutCompat quantityLayout;

    public final MaterialButton decrementButton;

    public final AppCompatTextView labelText;

    public CatalogCategoryProductModel product;

    public CatalogProductCartAdapter listener;

    /**
     * Parameter names differ from the fields they fill: titleText goes to actionText, container to
     * productLayout, addButton to incrementButton and minusButton to decrementButton, so callers
     * must pass views in this positional order.
     */
    public CatalogProductItemBindingBase(Object bindingComponent, View view, AppCompatTextView titleText, AppCompatImageView productImage, ConstraintLayout container, AppCompatTextView priceText, AppCompatTextView stockText, AppCompatTextView unitText, ImageView badgeImage, AppCompatEditText quantityInput, MaterialButton addButton, LinearLayoutCompat quantityLayout, MaterialButton minusButton, AppCompatTextView labelText) {
        // The 1 tells ViewDataBinding to reserve one slot for an observed local field.
        super(bindingComponent, view, 1);
        this.actionText = titleText;
        this.productImage = productImage;
        this.productLayout = container;
        this.priceText = priceText;
        this.stockText = stockText;
        this.unitText = unitText;
        this.badgeImage = badgeImage;
        this.quantityInput = quantityInput;
        this.incrementButton = addButton;
        this.quantityLayout = quantityLayout;
        this.decrementButton = minusButton;
        this.labelText = labelText;
    }

    public abstract void setProduct(CatalogCategoryProductModel product);
}
