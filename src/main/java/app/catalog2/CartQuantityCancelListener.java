/*
 * Restores a cart item's quantity when the quantity dialog is cancelled. It sets the stored
 * quantity on the item, shows it in the row's quantity field and passes the item to the fragment's
 * syncQuantityToServer. The mode field picks a branch, but both branches run the same steps.
 */
package app.catalog2;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.bridetix.puregold.global.pojo.model.CartModel;

import app.binding.BrivaTroItemBinding;

public final class CartQuantityCancelListener implements DialogInterface.OnCancelListener {
    /**
     * 0 and every other value behave the same.
     */
    public final int mode;
    public final CartModel cartItem;
    /**
     * The flash-deal quantity listener passes its maximum here, so a cancel leaves the item at the
     * limit.
     */
    public final int originalQuantity;
    public final BrivaTroItemBinding itemBinding;
    public final CatalogShopFragment fragment;
    
    public CartQuantityCancelListener(CartModel cartItem, int originalQuantity, BrivaTroItemBinding itemBinding, CatalogShopFragment fragment, int mode) {
        this.mode = mode;
        this.cartItem = cartItem;
        this.originalQuantity = originalQuantity;
        this.itemBinding = itemBinding;
        this.fragment = fragment;
    }
    
    // Puts the given quantity back on the item and syncs it
    @Override
    public void onCancel(DialogInterface dialog) {
        switch(mode) {
            case 0:
                CartModel item = cartItem;
                int quantity = originalQuantity;
                BrivaTroItemBinding binding = itemBinding;
                CatalogShopFragment shopFragment = fragment;
                // Each check throws if its value is null, before the item is changed.
                Intrinsics.checkNotNullParameter(item, "$it");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                item.setQuantity(quantity);
                // The text is read from the item after the set, so the field shows the same value
                // that is then synced.
                binding.quantityInput.setText(String.valueOf(item.getQuantity()));
                shopFragment.syncQuantityToServer(item);
                break;
            default:
                CartModel item2 = cartItem;
                int quantity2 = originalQuantity;
                BrivaTroItemBinding binding2 = itemBinding;
                CatalogShopFragment shopFragment2 = fragment;
                Intrinsics.checkNotNullParameter(item2, "$it");
                Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                Intrinsics.checkNotNullParameter(shopFragment2, "this$0");
                item2.setQuantity(quantity2);
                binding2.quantityInput.setText(String.valueOf(item2.getQuantity()));
                shopFragment2.syncQuantityToServer(item2);
        }
    }
}
