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
 * Abstract base for a cart item row. Subclasses implement setCart and fill in cart and adapter.
 */
public abstract class CartItemBinding3 extends ViewDataBinding {
    public final AppCompatTextView labelText;
    public final LinearLayoutCompat labelLayout;
    public final AppCompatImageView image;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final AppCompatEditText quantityInput;
    public final MaterialButton minusButton;
    public final LinearLayoutCompat quantityLayout;
    public final MaterialButton plusButton;
    public final ConstraintLayout container;
    public CartModel cart;
    public SearchAdapter adapter;

    public CartItemBinding3(final Object o, final View view, final AppCompatTextView labelText, final LinearLayoutCompat labelLayout, final AppCompatImageView image, final AppCompatTextView titleText, final AppCompatImageView iconImage, final AppCompatEditText quantityInput, final MaterialButton minusButton, final LinearLayoutCompat quantityLayout, final MaterialButton plusButton, final ConstraintLayout container) {
        // Reserves one local field slot for an observed object. The views themselves are bound by
        // the subclass.
        super(o, view, 1);
        this.labelText = labelText;
        this.labelLayout = labelLayout;
        this.image = image;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.quantityInput = quantityInput;
        this.minusButton = minusButton;
        this.quantityLayout = quantityLayout;
        this.plusButton = plusButton;
        this.container = container;
    }

    public abstract void setCart(final CartModel p0);
}
