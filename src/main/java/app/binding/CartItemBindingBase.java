package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tubb.smrv.SwipeHorizontalMenuLayout;


/**
 * Abstract binding that CartItemBinding5 extends: the views it maps, in the order of its constructor.
 */
public abstract class CartItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView cartItemTotalPrice;
    public final TextInputEditText quantityField;
    public final MaterialButton minusButton;
    public final MaterialButton plusButton;
    public final AppCompatTextView cartRemove;
    public final SwipeHorizontalMenuLayout swipeMenu;
    public DonationDriveCartActivity.CartItem cartItem;
    public DonationDriveCartActivity.CartAdapter cartList;

    public CartItemBindingBase(Object bindingComponent, View root, AppCompatImageView icon, AppCompatTextView titleLabel, AppCompatTextView cartItemTotalPrice, TextInputEditText quantityField, MaterialButton minusButton, MaterialButton plusButton, AppCompatTextView cartRemove, SwipeHorizontalMenuLayout swipeMenu) {
        super(bindingComponent, root, 1);
        this.icon = icon;
        this.titleLabel = titleLabel;
        this.cartItemTotalPrice = cartItemTotalPrice;
        this.quantityField = quantityField;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.cartRemove = cartRemove;
        this.swipeMenu = swipeMenu;
    }

    public abstract void setCartItem(DonationDriveCartActivity.CartItem cartItem);
}
