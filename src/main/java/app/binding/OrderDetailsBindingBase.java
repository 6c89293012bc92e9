/*
 * Holds the views of an order-details screen as public final fields, plus the included toolbar's
 * own binding, each filled once from a constructor argument that a subclass supplies. Nothing here
 * reads or changes the views after that, and no argument is checked for null, so a null passed in
 * stays null in its field.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Abstract binding that OrderDetailsBinding extends: the views it maps, in the order of its constructor.
 */
public abstract class OrderDetailsBindingBase extends ViewDataBinding {
    public final RecyclerView checkoutPrices;
    public final AppCompatTextView checkoutTotalValue;
    public final AppCompatTextView orderDetailsAddress;
    public final AppCompatTextView orderDetailsAddressTitle;
    public final AppCompatTextView orderDetailsContactInfo;
    public final LinearLayoutCompat orderDetailsContactInfoLayout;
    public final AppCompatTextView orderDetailsNumber;
    public final AppCompatTextView orderDetailsPaymentMethod;
    public final AppCompatTextView orderDetailsPlacedOn;
    public final AppCompatTextView orderDetailsSpecialInstruction;
    public final LinearLayoutCompat orderDetailsSpecialInstructionLayout;
    /**
     * Unlike the other fields, this is the nested binding of an included layout rather than a
     * view; getToolbarView hands out the same reference.
     */
    public final ScreenBaseBinding toolbar;

    /**
     * Many neighbouring parameters share a type, so swapping two of them still compiles but
     * silently puts a view in the wrong field.
     */
    public OrderDetailsBindingBase(Object bindingComponent, View root, RecyclerView checkoutPrices, AppCompatTextView checkoutTotalValue, AppCompatTextView orderDetailsAddress, AppCompatTextView orderDetailsAddressTitle, AppCompatTextView orderDetailsContactInfo, LinearLayoutCompat orderDetailsContactInfoLayout, AppCompatTextView orderDetailsNumber, AppCompatTextView orderDetailsPaymentMethod, AppCompatTextView orderDetailsPlacedOn, AppCompatTextView orderDetailsSpecialInstruction, LinearLayoutCompat orderDetailsSpecialInstructionLayout, ScreenBaseBinding toolbar) {
        // The third argument is the number of observable local fields that ViewDataBinding tracks
        // for this binding, here one.
        super(bindingComponent, root, 1);
        this.checkoutPrices = checkoutPrices;
        this.checkoutTotalValue = checkoutTotalValue;
        this.orderDetailsAddress = orderDetailsAddress;
        this.orderDetailsAddressTitle = orderDetailsAddressTitle;
        this.orderDetailsContactInfo = orderDetailsContactInfo;
        this.orderDetailsContactInfoLayout = orderDetailsContactInfoLayout;
        this.orderDetailsNumber = orderDetailsNumber;
        this.orderDetailsPaymentMethod = orderDetailsPaymentMethod;
        this.orderDetailsPlacedOn = orderDetailsPlacedOn;
        this.orderDetailsSpecialInstruction = orderDetailsSpecialInstruction;
        this.orderDetailsSpecialInstructionLayout = orderDetailsSpecialInstructionLayout;
        this.toolbar = toolbar;
    }

    public ScreenBaseBinding getToolbarView() {
        return toolbar;
    }
}
