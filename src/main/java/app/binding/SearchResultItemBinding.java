/*
 * Declares the views of one search result row as final fields, filled once through the
 * constructor. Two mutable fields, cart and presenter, are set when the row is bound. The subclass
 * maps the layout and passes the views by position. Its click handling reads cart and presenter at
 * click time, not at bind time.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.model.CartModel;

import app.adapter.SearchAdapter;

/**
 * Abstract base for a cart item row. Subclasses implement setCart and fill in cart and presenter.
 */
public abstract class SearchResultItemBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public final LinearLayoutCompat quantityContainer;
    public final AppCompatImageView searchItemImage;
    public final AppCompatTextView subtitle;
    public final AppCompatImageView searchItemPromoOverlay;
    public final AppCompatEditText quantityField;
    public final MaterialButton checkoutButton;
    public final LinearLayoutCompat quantityLayout;
    public final MaterialButton decreaseButton;
    public final ConstraintLayout rootLayout;
    public CartModel cart;
    public SearchAdapter presenter;

    /**
     * Fields take arguments by position, not by name. checkoutButton receives minusButton,
     * decreaseButton receives plusButton, subtitle receives titleText and quantityContainer
     * receives labelLayout, so the caller's argument order decides which view each field holds.
     */
    public SearchResultItemBinding(final Object o, final View view, final AppCompatTextView labelText, final LinearLayoutCompat labelLayout, final AppCompatImageView image, final AppCompatTextView titleText, final AppCompatImageView iconImage, final AppCompatEditText quantityInput, final MaterialButton minusButton, final LinearLayoutCompat quantityLayout, final MaterialButton plusButton, final ConstraintLayout container) {
        // Reserves one local field slot for an observed object. The views themselves are bound by
        // the subclass.
        super(o, view, 1);
        this.title = labelText;
        this.quantityContainer = labelLayout;
        this.searchItemImage = image;
        this.subtitle = titleText;
        this.searchItemPromoOverlay = iconImage;
        this.quantityField = quantityInput;
        this.checkoutButton = minusButton;
        this.quantityLayout = quantityLayout;
        this.decreaseButton = plusButton;
        this.rootLayout = container;
    }

    /**
     * The implementation in this document stores the model in cart and registers it for change
     * tracking, so the model's property changes schedule a rebind.
     */
    public abstract void setCart(final CartModel p0);
}
