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
    public final AppCompatImageView view1;
    public final AppCompatTextView view2;
    public final AppCompatTextView cartItemTotalPrice;
    public final TextInputEditText view4;
    public final MaterialButton view5;
    public final MaterialButton view3;
    public final AppCompatTextView cartRemove;
    public final SwipeHorizontalMenuLayout view0;

    public CartItemBindingBase(Object bindingComponent, View root, AppCompatImageView view1, AppCompatTextView view2, AppCompatTextView cartItemTotalPrice, TextInputEditText view4, MaterialButton view5, MaterialButton view3, AppCompatTextView cartRemove, SwipeHorizontalMenuLayout view0) {
        super(bindingComponent, root, 1);
        this.view1 = view1;
        this.view2 = view2;
        this.cartItemTotalPrice = cartItemTotalPrice;
        this.view4 = view4;
        this.view5 = view5;
        this.view3 = view3;
        this.cartRemove = cartRemove;
        this.view0 = view0;
    }

    public abstract void setCartItem(DonationDriveCartActivity.CartItem cartItem);
}
