/*
 * Declares the views of a swipeable cart row and keeps slots for the row's cart item and the cart
 * adapter. The views are an icon, a title and a subtitle, a quantity field with minus and plus
 * buttons, a total label and the swipe menu layout. Binding an item is left to a subclass through
 * setItem.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public abstract class DonationDriveCartBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public final TextInputEditText quantityField;
    public final MaterialButton minusButton;
    public final MaterialButton plusButton;
    public final AppCompatTextView totalLabel;
    public final SwipeHorizontalMenuLayout swipeMenu;

    /**
     * Holds the item shown in the row. Because setItem is abstract, the subclass decides how this
     * field is filled and how the views are updated from it.
     */
    public DonationDriveCartActivity.CartItem cartItem;

    public DonationDriveCartActivity.CartAdapter cartList;

    public DonationDriveCartBinding(Object _bindingComponent, View _root,
                                    AppCompatImageView icon, AppCompatTextView titleLabel, AppCompatTextView subtitleLabel,
                                    TextInputEditText quantityField, MaterialButton minusButton, MaterialButton plusButton,
                                    AppCompatTextView totalLabel, SwipeHorizontalMenuLayout swipeMenu) {
        // The 1 passed up is the number of observable fields this binding can track, so a subclass
        // can watch one object for changes.
        super(_bindingComponent, _root, 1);
        this.icon = icon;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.quantityField = quantityField;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.totalLabel = totalLabel;
        this.swipeMenu = swipeMenu;
    }

    public abstract void setItem(DonationDriveCartActivity.CartItem item);
}
