/*
 * Handles the minus and plus buttons of an item row in the category list. Each click looks up the
 * row's CartModel by barcode. A step of one then refreshes the quantity field; a minus on the last
 * unit starts a cart-item delete call instead, and a plus at the limit shows a max-quantity alert.
 * After each change the minus icon and the plus tint are reset from the count and the limit.
 */
package belvivia;

import android.util.Log;
import android.view.View;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CartModel;
import com.bridetix.puregold.global.pojo.response.BrivaTroItem;
import com.bridetix.puregold.ui.activity.main.home.flash_deals.categories.BelviViaCategoryListActivity;

import app.auth2.BasePresenter;
import app.binding.BrivaTroItemBinding;
import app.network.ApiCall;
import app.support.PreferencesStore;

public final class QuantityClickListener implements View.OnClickListener {
    // 0 decreases the quantity, anything else increases it
    public final int action;
    public final BelviViaCategoryListActivity activity;
    public final BrivaTroItem brivaTroItem;
    public final BrivaTroItemBinding binding;
    /**
     * Upper bound for the count; a plus at this value opens the alert instead of incrementing.
     */
    public final int maxQuantity;

    public QuantityClickListener(BelviViaCategoryListActivity belviViaCategoryListActivity, BrivaTroItem brivaTroItem, BrivaTroItemBinding brivaTroItemBinding, int maxQuantity, int action) {
        this.action = action;
        this.activity = belviViaCategoryListActivity;
        this.brivaTroItem = brivaTroItem;
        this.binding = brivaTroItemBinding;
        this.maxQuantity = maxQuantity;
    }

    @Override
    public final void onClick(View view) {
        BrivaTroItemBinding brivaTroItemBinding = this.binding;
        int maxQuantity = this.maxQuantity;
        BelviViaCategoryListActivity belviViaCategoryListActivity = this.activity;
        BrivaTroItem brivaTroItem = this.brivaTroItem;

        // A null result means the barcode has no cart entry; both branches then only log and
        // change nothing.
        CartModel itemDetails = belviViaCategoryListActivity.findCartModel(brivaTroItem.getBarcode(), null);

        switch (action) {
            case 0:
                if (itemDetails != null) {
                    // Example: count 3 becomes 2 and the field is updated; the minus keeps its
                    // subtract icon and, with a limit of 5, the plus is tinted green2.
                    if (itemDetails.getQuantity() > 1) {
                        itemDetails.setQuantity(itemDetails.getQuantity() - 1);
                        app.support.Outlines.updateQuantity(itemDetails, brivaTroItemBinding.quantityInput);
                    }
                    else {
                        // last unit: remove the item from the cart
                        belviViaCategoryListActivity.mainHandler.removeCallbacksAndMessages(brivaTroItemBinding);
                        BrivaTroPresenter remover = new BrivaTroPresenter(belviViaCategoryListActivity);
                        String token = PreferencesStore.Companion.getInstance().getToken();
                        // Without a stored token no request is sent and the item stays in the cart
                        // at 1.
                        if (token != null) {
                            ApiCall<Object> call = remover.apiService.deleteCartItem(BasePresenter.bearerHeader(token), itemDetails.getId());
                            BrivaTroView handler = remover.view;
                            call.enqueue(new UpdateItemCallback(call, remover, brivaTroItemBinding, itemDetails, handler));
                        }
                    }

                    // In the removal path the count is still 1 here, since the delete call is
                    // enqueued asynchronously, so the minus shows the trash icon.
                    if (itemDetails.getQuantity() > 1) {
                        brivaTroItemBinding.minusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    }
                    else {
                        brivaTroItemBinding.minusButton.setIconResource(R.drawable.ic_trash);
                    }

                    if (itemDetails.getQuantity() < maxQuantity) {
                        brivaTroItemBinding.addButton.setIconTintResource(R.color.green2);
                    }
                    else {
                        brivaTroItemBinding.addButton.setIconTintResource(R.color.gray_blue3);
                    }
                } else
                    Log.e("FLASH_DEAL_CATEGORY", "- item does not exit");
                return;
            default:
                if (itemDetails != null) {
                    // After a plus the count stays at 1 only when the limit is 1; then a minus
                    // removes the item, so the minus button shows the trash icon.
                    if (itemDetails.getQuantity() > 1 || itemDetails.getQuantity() < maxQuantity) {
                        brivaTroItemBinding.minusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    }
                    else {
                        brivaTroItemBinding.minusButton.setIconResource(R.drawable.ic_trash);
                    }
                    // Example with a limit of 5: count 4 becomes 5 and the plus turns gray_blue3;
                    // a further plus lands in the else branch.
                    if (itemDetails.getQuantity() < maxQuantity) {
                        itemDetails.setQuantity(itemDetails.getQuantity() + 1);
                        app.support.Outlines.updateQuantity(itemDetails, brivaTroItemBinding.quantityInput);
                    }
                    else {
                        Log.e("FLASH_DEAL_CATEGORY", "MAX FLASH DEAL REACHED");
                        // A null token clears every pending callback and message on the activity's
                        // handler, not only this row's, before the alert opens.
                        belviViaCategoryListActivity.mainHandler.removeCallbacksAndMessages(null);
                        // The cancel listener, built with action 0 for this category activity,
                        // puts the count back to maxQuantity and syncs it through
                        // syncQuantityCart.
                        belviViaCategoryListActivity.getModal().showAlert("Reached Max Quantity",
                                "Sorry, you've reached the maximum quantity available for this item.",
                                "OKAY",
                                new CancelQuantityListener(itemDetails, maxQuantity, brivaTroItemBinding, belviViaCategoryListActivity, 0),
                                new MaxQuantityOkayAction(maxQuantity, brivaTroItemBinding, itemDetails, belviViaCategoryListActivity));
                    }

                    if (itemDetails.getQuantity() < maxQuantity) {
                        brivaTroItemBinding.addButton.setIconTintResource(R.color.green2);
                    }
                    else {
                        brivaTroItemBinding.addButton.setIconTintResource(R.color.gray_blue3);
                    }
                } else
                    Log.e("FLASH_DEAL_CATEGORY", "+ item does not exit");
                return;
        }
    }
}
