/*
 * Handles the minus and plus taps on a flash-deal product row. Each tap looks up the cart item by
 * the product's barcode, changes its quantity by one while it stays between 1 and the row's
 * maximum, and writes it to the quantity field through Outlines.updateQuantity. It then resets the
 * minus icon (trash at a quantity of one) and the plus tint (grey once the maximum is reached).
 * Modes 0 and 2 decrease and run identical code; mode 1 and every other value increase and differ
 * only in the actions given to the max-quantity dialog. A missing cart item is only logged.
 */
package app.catalog2;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CartModel;
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel;

import app.binding.BrivaTroItemBinding;

public final class BrivaTroQuantityClickListener implements View.OnClickListener {
    /**
     * 0 and 2 decrease, while 1 and any other value increase; the increase branches differ only in
     * their dialog actions.
     */
    public final int mode;
    public final CatalogShopFragment fragment;
    public final CatalogCategoryProductModel product;
    public final BrivaTroItemBinding itemBinding;
    /**
     * Increases happen only while the quantity is below this value. It is also the quantity the
     * cancel listener restores when the max dialog is dismissed.
     */
    public final int maxQuantity;
    
    public BrivaTroQuantityClickListener(CatalogShopFragment fragment, CatalogCategoryProductModel product, BrivaTroItemBinding itemBinding, int maxQuantity, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.product = product;
        this.itemBinding = itemBinding;
        this.maxQuantity = maxQuantity;
    }
    
    @Override
    public void onClick(View v) {
        switch(mode) {
            case 0:
                // Decrease; the last unit goes through the removal flow
                CatalogShopFragment shopFragment = fragment;
                CatalogCategoryProductModel catalogCategoryProductModel = product;
                BrivaTroItemBinding binding = itemBinding;
                int limit = maxQuantity;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                Intrinsics.checkNotNullParameter(catalogCategoryProductModel, "$catalogCategoryProductModel");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The item is found by barcode, so the row acts on whatever cart entry shares that
                // barcode.
                CartModel model = shopFragment.findCartItem(catalogCategoryProductModel.getBarcode());
                if(model != null) {
                    // Example: at 3 the quantity becomes 2 and the minus icon stays the subtract
                    // icon; at 2 it becomes 1 and the icon below switches to the trash icon.
                    if(model.getQuantity() > 1) {
                        model.setQuantity(model.getQuantity() - 1);
                        app.support.Outlines.updateQuantity(model, binding.quantityInput);
                    } else {
                        // This row's pending update is cleared first, so nothing queued by its
                        // earlier taps runs after the item is handed off.
                        shopFragment.mainHandler.removeCallbacksAndMessages(binding);
                        // At a quantity of 1 or less the count is not changed here; the
                        // presenter's refreshCartItem takes the row and item instead.
                        new CatalogCartPresenter(shopFragment).refreshCartItem(binding, model);
                    }
                    // The icons are set from the quantity after the change or refresh above, not
                    // before it.
                    if(model.getQuantity() > 1) {
                        binding.minusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    } else {
                        binding.minusButton.setIconResource(R.drawable.ic_trash);
                    }
                    // Example with a limit of 5: a quantity below 5 shows green, and 5 or more
                    // shows grey.
                    if(model.getQuantity() < limit) {
                        binding.addButton.setIconTintResource(R.color.green2);
                    } else {
                        binding.addButton.setIconTintResource(R.color.gray_blue3);
                    }
                } else {
                    Log.e("FLASH_DEAL_SHOP", "- item does not exit");
                }
                break;
            case 1:
                // Increase up to the flash deal limit
                CatalogShopFragment shopFragment2 = fragment;
                CatalogCategoryProductModel catalogCategoryProductModel2 = product;
                BrivaTroItemBinding binding2 = itemBinding;
                int limit2 = maxQuantity;
                Intrinsics.checkNotNullParameter(shopFragment2, "this$0");
                Intrinsics.checkNotNullParameter(catalogCategoryProductModel2, "$catalogCategoryProductModel");
                Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                CartModel model2 = shopFragment2.findCartItem(catalogCategoryProductModel2.getBarcode());
                if(model2 != null) {
                    // The minus icon is set to subtract before the limit check, so it changes even
                    // when the quantity does not.
                    binding2.minusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    // Example with a limit of 3: a quantity of 2 becomes 3 and the plus turns
                    // grey. The next tap finds 3, which is not below 3, and opens the dialog
                    // instead.
                    if(model2.getQuantity() < limit2) {
                        model2.setQuantity(model2.getQuantity() + 1);
                        app.support.Outlines.updateQuantity(model2, binding2.quantityInput);
                    } else {
                        Log.e("FLASH_DEAL_SHOP", "MAX FLASH DEAL REACHED");
                        // A null token makes the handler drop every pending callback and message,
                        // not only this row's, before the dialog opens.
                        shopFragment2.mainHandler.removeCallbacksAndMessages(null);
                        // The cancel listener gets the limit as the quantity to restore, with mode
                        // 1, and the second action is a QuantityUpdateTask.
                        shopFragment2.getModal().showCancellable("Reached Max Quantity", "Sorry, you've reached the maximum quantity available for this item.", "OKAY", new CartQuantityCancelListener(model2, limit2, binding2, shopFragment2, 1), new QuantityUpdateTask(limit2, binding2, model2, shopFragment2));
                    }
                    if(model2.getQuantity() < limit2) {
                        binding2.addButton.setIconTintResource(R.color.green2);
                    } else {
                        binding2.addButton.setIconTintResource(R.color.gray_blue3);
                    }
                } else {
                    Log.e("FLASH_DEAL_SHOP", "+ item does not exit");
                }
                break;
            case 2:
                CatalogShopFragment shopFragment3 = fragment;
                CatalogCategoryProductModel catalogCategoryProductModel3 = product;
                BrivaTroItemBinding binding3 = itemBinding;
                int limit3 = maxQuantity;
                Intrinsics.checkNotNullParameter(shopFragment3, "this$0");
                Intrinsics.checkNotNullParameter(catalogCategoryProductModel3, "$catalogCategoryProductModel");
                Intrinsics.checkNotNullParameter(binding3, "$this_apply");
                CartModel model3 = shopFragment3.findCartItem(catalogCategoryProductModel3.getBarcode());
                if(model3 != null) {
                    if(model3.getQuantity() > 1) {
                        model3.setQuantity(model3.getQuantity() - 1);
                        app.support.Outlines.updateQuantity(model3, binding3.quantityInput);
                    } else {
                        // Same flow as mode 0: only messages posted with this row's binding as the
                        // token are cleared.
                        shopFragment3.mainHandler.removeCallbacksAndMessages(binding3);
                        new CatalogCartPresenter(shopFragment3).refreshCartItem(binding3, model3);
                    }
                    if(model3.getQuantity() > 1) {
                        binding3.minusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    } else {
                        binding3.minusButton.setIconResource(R.drawable.ic_trash);
                    }
                    if(model3.getQuantity() < limit3) {
                        binding3.addButton.setIconTintResource(R.color.green2);
                    } else {
                        binding3.addButton.setIconTintResource(R.color.gray_blue3);
                    }
                } else {
                    Log.e("FLASH_DEAL_SHOP", "- item does not exit");
                }
                break;
            default:
                CatalogShopFragment shopFragment4 = fragment;
                CatalogCategoryProductModel catalogCategoryProductModel4 = product;
                BrivaTroItemBinding binding4 = itemBinding;
                int limit4 = maxQuantity;
                Intrinsics.checkNotNullParameter(shopFragment4, "this$0");
                Intrinsics.checkNotNullParameter(catalogCategoryProductModel4, "$catalogCategoryProductModel");
                Intrinsics.checkNotNullParameter(binding4, "$this_apply");
                CartModel model4 = shopFragment4.findCartItem(catalogCategoryProductModel4.getBarcode());
                if(model4 != null) {
                    binding4.minusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    if(model4.getQuantity() < limit4) {
                        model4.setQuantity(model4.getQuantity() + 1);
                        app.support.Outlines.updateQuantity(model4, binding4.quantityInput);
                    } else {
                        Log.e("FLASH_DEAL_SHOP", "MAX FLASH DEAL REACHED");
                        shopFragment4.mainHandler.removeCallbacksAndMessages(null);
                        // This is the only difference from mode 1: the cancel listener gets mode 0
                        // and the second action is a CartQuantityRollbackAction.
                        shopFragment4.getModal().showCancellable("Reached Max Quantity", "Sorry, you've reached the maximum quantity available for this item.", "OKAY", new CartQuantityCancelListener(model4, limit4, binding4, shopFragment4, 0), new CartQuantityRollbackAction(limit4, binding4, model4, shopFragment4));
                    }
                    if(model4.getQuantity() < limit4) {
                        binding4.addButton.setIconTintResource(R.color.green2);
                    } else {
                        binding4.addButton.setIconTintResource(R.color.gray_blue3);
                    }
                } else {
                    Log.e("FLASH_DEAL_SHOP", "+ item does not exit");
                }
        }
    }
}
