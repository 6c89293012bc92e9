/*
 * Restores a cart item's quantity to a fixed value when a dialog is cancelled or when its negative
 * action runs through invoke. Both paths reach onCancel. It sets the stored quantity on the shared
 * CartModel, writes it into the row's quantity field and then asks the owning list activity to
 * sync the cart. The action value picks which activity type that is.
 */
package belvivia;

import android.content.DialogInterface;

import com.bridetix.puregold.global.pojo.model.CartModel;
import com.bridetix.puregold.ui.activity.main.home.flash_deals.categories.BelviViaCategoryListActivity;
import com.bridetix.puregold.ui.activity.main.home.flash_deals.items.BelviViaItemsListActivity;

import app.auth2.BaseActivity;
import app.binding.BrivaTroItemBinding;

public final class CancelQuantityListener implements DialogInterface.OnCancelListener, kotlin.jvm.functions.Function0<Boolean> {
    // 0 for the category list, anything else for the items list
    public final int action;
    public final CartModel cartModel;
    /**
     * Value written back on cancel; QuantityClickListener passes the item's maximum here, so a
     * cancelled max-quantity alert leaves the count at the limit.
     */
    public final int quantity;
    public final BrivaTroItemBinding binding;
    public final BaseActivity activity;

    public CancelQuantityListener(CartModel models, int quantity, BrivaTroItemBinding binding, BaseActivity belviViaItemsListActivity, int action) {
        this.action = action;
        this.cartModel = models;
        this.quantity = quantity;
        this.binding = binding;
        this.activity = belviViaItemsListActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CartModel model = this.cartModel;
        BrivaTroItemBinding itemBinding = this.binding;
        BaseActivity baseActivity = this.activity;
        switch (this.action) {
            case 0:
                // Action 0 requires a BelviViaCategoryListActivity and any other value a
                // BelviViaItemsListActivity; a mismatch throws ClassCastException.
                BelviViaCategoryListActivity categoryListActivity = (BelviViaCategoryListActivity) baseActivity;
                model.setQuantity(this.quantity);
                // The field is filled from getQuantity after the set, so it shows whatever the
                // model now holds.
                itemBinding.quantityInput.setText(String.valueOf(model.getQuantity()));
                categoryListActivity.syncQuantityCart(model);
                return;
            default:
                BelviViaItemsListActivity itemsListActivity = (BelviViaItemsListActivity) baseActivity;
                model.setQuantity(this.quantity);
                itemBinding.quantityInput.setText(String.valueOf(model.getQuantity()));
                itemsListActivity.syncCartQuantity(model);
                return;
        }
    }

    // The dialogs take this listener as their negative callback: it does the same as a cancel.
    @Override
    public final Boolean invoke() {
        // Passing null works because onCancel never reads its dialog argument.
        onCancel(null);
        // Always reports true, whatever the sync did.
        return true;
    }
}
