/*
 * Applies a chosen quantity to a cart entry when a quantity dialog is cancelled or its negative
 * button is used, with the mode choosing which screen's views are updated.
 */
package app.brivatro.actions;

import android.content.DialogInterface;

import app.auth2.BaseActivity;
import app.binding.ItemBindingBase;
import com.bridetix.puregold.global.pojo.model.CartModel;
import com.bridetix.puregold.ui.activity.main.home.flash_deals.details.BrivaTroDetailsActivity;
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity;

public final class CancelQuantityListener implements DialogInterface.OnCancelListener, kotlin.jvm.functions.Function0<Boolean> {
    public final BaseActivity activity;
    public final CartModel cartModel;
    /**
     * Quantity written to the entry; BrivaTroQuantityListener passes its limit here.
     */
    public final int quantity;


    public CancelQuantityListener(CartModel cartModel, int quantity, BaseActivity activity, int mode) {
        this.mode = mode;
        this.cartModel = cartModel;
        this.quantity = quantity;
        this.activity = activity;
    }

    /**
     * 0 targets the flash-deal details screen; any other value targets the item screen.
     */
    public final int mode;

    // Applies the given quantity to the cart item when the dialog is cancelled
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (mode) {
            case 0: {
                CartModel cartItem = cartModel;
                int newQuantity = quantity;
                // Mode 0 requires a BrivaTroDetailsActivity and other modes an ItemActivity; any
                // other activity type fails the cast.
                BrivaTroDetailsActivity this$0 = (BrivaTroDetailsActivity) activity;
                int defaultIndex = BrivaTroDetailsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartItem, "$it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                cartItem.setQuantity(newQuantity);
                this$0.getBinding().quantityInput.setText(String.valueOf(cartItem.getQuantity()));
                // Only this branch hands the entry to updateCartQuantity; the item-screen branch
                // changes just the model and the shown text.
                this$0.updateCartQuantity(cartItem);
                return;
            }
            default: {
                CartModel cartItem = cartModel;
                int newQuantity = quantity;
                // Declared as BaseActivity, so getBinding() below has to be cast to
                // ItemBindingBase to reach itemProductQuantity.
                BaseActivity this$0 = (ItemActivity) activity;
                int defaultIndex = ItemActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartItem, "$cartModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                cartItem.setQuantity(newQuantity);
                ((ItemBindingBase) this$0.getBinding()).itemProductQuantity.setText(String.valueOf(newQuantity));
            }
        }
    }

    // The dialogs take this listener as their negative callback: it does the same as a cancel.
    @Override
    public final Boolean invoke() {
        // onCancel never reads its argument, so passing a null dialog has no effect on the result.
        onCancel(null);
        return true;
    }
}
