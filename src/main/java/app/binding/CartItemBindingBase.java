/*
 * Extends the donation cart row binding by passing every view up to it and also keeping the total
 * price and remove views in fields of its own. An item set through setItem is routed to the
 * abstract setCartItem, so a subclass writes its binding logic once, under that name.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tubb.smrv.SwipeHorizontalMenuLayout;


/**
 * Abstract binding that DonationCartItemBinding extends: the donation cart row (DonationDriveCartBinding,
 * which the cart screen reads) with the line's price and remove views under the names
 * DonationCartItemBinding uses.
 */
public abstract class CartItemBindingBase extends DonationDriveCartBinding {
    /**
     * Holds the same view that the constructor also passes to the superclass as its fifth view
     * argument.
     */
    public final AppCompatTextView cartItemTotalPrice;
    public final AppCompatTextView cartRemove;

    public CartItemBindingBase(Object bindingComponent, View root, AppCompatImageView icon, AppCompatTextView titleLabel, AppCompatTextView cartItemTotalPrice, TextInputEditText quantityField, MaterialButton minusButton, MaterialButton plusButton, AppCompatTextView cartRemove, SwipeHorizontalMenuLayout swipeMenu) {
        super(bindingComponent, root, icon, titleLabel, cartItemTotalPrice, quantityField, minusButton, plusButton, cartRemove, swipeMenu);
        this.cartItemTotalPrice = cartItemTotalPrice;
        this.cartRemove = cartRemove;
    }

    public abstract void setCartItem(DonationDriveCartActivity.CartItem cartItem);

    @Override
    public void setItem(DonationDriveCartActivity.CartItem item) {
        // Delegates entirely, so callers of either method reach the same subclass code.
        setCartItem(item);
    }
}
