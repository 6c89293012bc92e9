/*
 * Holds the views of one swipeable cart row and its two variables, the adapter and the cart model.
 * A subclass passes eleven views through the constructor and implements setModel. Three further
 * views are not stored. Their getters look them up by id under the root each time they are called.
 */
package app.binding;

import android.view.View;
import app.adapter.CartAdapter;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.bridetix.puregold.global.pojo.model.CartModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tubb.smrv.SwipeHorizontalMenuLayout;


/**
 * Abstract binding that SwipeCartItemBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class BaseCartItemBinding extends ViewDataBinding {
    public final AppCompatTextView priceLabel;
    public final AppCompatTextView priceValue;
    public final AppCompatTextView fromVendorPortal;
    public final AppCompatImageView itemImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public final TextInputEditText quantityText;
    public final MaterialButton increaseButton;
    public final MaterialButton decreaseButton;
    public final AppCompatTextView removeButton;
    public final SwipeHorizontalMenuLayout swipeMenu;
    /**
     * These two variables are public, not final and never set by the constructor, so they stay
     * null until something assigns them.
     */
    public CartAdapter adapter;
    public CartModel model;

    public BaseCartItemBinding(Object bindingComponent, View root, AppCompatTextView priceLabel, AppCompatTextView priceValue, AppCompatTextView fromVendorPortal, AppCompatImageView itemImage, AppCompatTextView nameText, AppCompatTextView priceText, TextInputEditText quantityText, MaterialButton increaseButton, MaterialButton decreaseButton, AppCompatTextView removeButton, SwipeHorizontalMenuLayout swipeMenu) {
        // The 1 gives the superclass one observable field slot, which a subclass can use to
        // register the cart model.
        super(bindingComponent, root, 1);
        this.priceLabel = priceLabel;
        this.priceValue = priceValue;
        this.fromVendorPortal = fromVendorPortal;
        this.itemImage = itemImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.increaseButton = increaseButton;
        this.decreaseButton = decreaseButton;
        this.removeButton = removeButton;
        this.swipeMenu = swipeMenu;
    }

    /**
     * The only abstract method here. Each subclass decides how a new model reaches the row's
     * views.
     */
    public abstract void setModel(CartModel cartModel);

    // Views the screen reads by these names, looked up by id on the root.
    public com.google.android.material.button.MaterialButton getActionButton() {
        // findViewById walks the view tree on every call. It returns null when no view under the
        // root has the action_button id.
        return getRoot().findViewById(com.bridetix.puregold.R.id.action_button);
    }
    public androidx.appcompat.widget.AppCompatTextView getReplacementText() {
        // Looked up by id like getActionButton, so it is null if the layout has no
        // replacement_text view.
        return getRoot().findViewById(com.bridetix.puregold.R.id.replacement_text);
    }
    public androidx.appcompat.widget.AppCompatTextView getCaseQtyView() {
        // Also resolved on each call, and null when no case_qty_view exists under the root.
        return getRoot().findViewById(com.bridetix.puregold.R.id.case_qty_view);
    }
}
