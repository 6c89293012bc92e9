/*
 * Routes clicks on one product row of the item screen, with the action id fixed at construction
 * choosing add, decrement or increment for the bound product. Ids 0 and 3 add. When the activity
 * was started with the "fromShop" extra, or its cart list already has entries, guests get a
 * sign-up prompt and everyone else goes through addCaseToCart with a callback. With an empty cart
 * list, the product is handed to the order-type screen instead. Ids 1 and 4 decrement, and 2 and
 * any other id increment, the cart entry found by barcode, then refresh the quantity field and the
 * minus and add button icons.
 */
package app.cart;

import android.os.Bundle;
import android.os.Handler;
import app.support.Outlines;
import android.util.Log;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CartModel;
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel;
import com.bridetix.puregold.ui.activity.main.home.flash_deals.order_type.OrderTypeActivity;
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity;

import app.binding.BrivaTroItemBinding;
import com.google.gson.Gson;
import app.support.DialogHelper;
import app.support.PreferencesStore;

public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 and 3 add, 1 and 4 decrement, and 2 and every other value
     * increment.
     */
    public final int actionId;
    public final ItemActivity activity;
    /**
     * Row views changed in place: the quantity input and the minus and add buttons.
     */
    public final BrivaTroItemBinding binding;
    public final CatalogCategoryProductModel product;

    public ItemActionClickListener(ItemActivity itemActivity, CatalogCategoryProductModel catalogCategoryProductModel, BrivaTroItemBinding brivaTroItemBinding, int actionId) {
        this.actionId = actionId;
        this.activity = itemActivity;
        this.product = catalogCategoryProductModel;
        this.binding = brivaTroItemBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                ItemActivity itemActivity = this.activity;
                CatalogCategoryProductModel frequentlyBoughtWithItem = this.product;
                BrivaTroItemBinding itemBinding = this.binding;
                int defaultIndex = ItemActivity.DEFAULT_INDEX;
                // A missing "fromShop" extra counts as false, so such launches fall through to the
                // cart-list check.
                if (itemActivity.getIntent().getBooleanExtra("fromShop", false)) {
                    // This is the same guest gate as the non-empty-cart branch below; only the
                    // callback given to addCaseToCart differs (AddToCartCallback here,
                    // AddToCartInCartStoreCallback there).
                    DialogHelper modal = itemActivity.getModal();
                    // Guests are asked to sign up or log in before adding to the cart.
                    if (PreferencesStore.provider.getInstance().isGuest()) {
                        // Proceed opens the guest landing through the modal and cancel uses
                        // ConfirmTrueCallback.INSTANCE; either way the return below means nothing
                        // is added on this tap.
                        modal.showConfirm("Signup or login to continue", "Enjoy exclusive promos, discounts, and faster checkout when you create an account in Harvest Basket.", "Proceed", "Cancel", new DialogHelper.OpenGuestLandingAction(modal), DialogHelper.ConfirmTrueCallback.INSTANCE);
                        return;
                    }
                    itemActivity.addCaseToCart(frequentlyBoughtWithItem, new AddToCartCallback(itemBinding, frequentlyBoughtWithItem, itemActivity));
                } else if (itemActivity.cartModels.isEmpty()) {
                    Bundle bundle = new Bundle();
                    // The product travels as a JSON string under "brivaTroItem", with
                    // "isBridaNix" set to true. Changing either key breaks the screen that
                    // reads them.
                    bundle.putString("brivaTroItem", new Gson().toJson(frequentlyBoughtWithItem));
                    bundle.putBoolean("isBridaNix", true);
                    itemActivity.navigateWithBundle(bundle, OrderTypeActivity.class);
                } else {
                    DialogHelper modal = itemActivity.getModal();
                    if (PreferencesStore.provider.getInstance().isGuest()) {
                        modal.showConfirm("Signup or login to continue", "Enjoy exclusive promos, discounts, and faster checkout when you create an account in Harvest Basket.", "Proceed", "Cancel", new DialogHelper.OpenGuestLandingAction(modal), DialogHelper.ConfirmTrueCallback.INSTANCE);
                        return;
                    }
                    itemActivity.addCaseToCart(frequentlyBoughtWithItem, new AddToCartInCartStoreCallback(itemBinding, frequentlyBoughtWithItem, itemActivity));
                }
                return;
            }
            case 1: {
                ItemActivity itemActivity = this.activity;
                CatalogCategoryProductModel frequentlyBoughtWithItem = this.product;
                BrivaTroItemBinding itemBinding = this.binding;
                int defaultIndex = ItemActivity.DEFAULT_INDEX;
                // The entry is looked up by barcode with a null second argument; a null result
                // means the product has no cart entry, and the click only logs.
                CartModel cartModel = itemActivity.findCartModel(frequentlyBoughtWithItem.getBarcode(), null);
                if (cartModel != null) {
                    // Above 1 the quantity drops in place (3 becomes 2 and the field shows 2); at
                    // 1 or below the entry is deleted through CartPresenter rather than being set
                    // to 0.
                    if (cartModel.getQuantity() > 1) {
                        cartModel.setQuantity(cartModel.getQuantity() - 1);
                        Outlines.updateQuantity(cartModel, itemBinding.quantityInput);
                    } else {
                        Handler handler = itemActivity.handler;
                        // This clears only this row's pending update on the activity's handler.
                        handler.removeCallbacksAndMessages(itemBinding);
                        new CartPresenter(itemActivity).deleteCartItem(itemBinding, cartModel);
                    }
                    // This check reads the quantity after the change: going from 2 to 1 shows the
                    // trash icon, so the minus button shows that the next tap deletes.
                    if (cartModel.getQuantity() > 1) {
                        itemBinding.minusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    } else {
                        itemBinding.minusButton.setIconResource(R.drawable.ic_trash);
                    }
                    // 99999 is the quantity cap; the add button is tinted green2 while below it
                    // and gray_blue3 once it is reached.
                    if (cartModel.getQuantity() < 99999) {
                        MaterialButton addButton = itemBinding.addButton;
                        addButton.setIconTintResource(R.color.green2);
                        return;
                    }
                    MaterialButton addButton = itemBinding.addButton;
                    addButton.setIconTintResource(R.color.gray_blue3);
                    return;
                }
                Log.e("FLASH_DEAL_HOME", "- item does not exit");
                return;
            }
            case 2: {
                ItemActivity itemActivity = this.activity;
                CatalogCategoryProductModel frequentlyBoughtWithItem = this.product;
                BrivaTroItemBinding itemBinding = this.binding;
                int defaultIndex = ItemActivity.DEFAULT_INDEX;
                CartModel cartModel = itemActivity.findCartModel(frequentlyBoughtWithItem.getBarcode(), null);
                if (cartModel != null) {
                    // The minus icon is reset before the cap check, so it changes even when the
                    // tap is refused at the cap.
                    itemBinding.minusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    // The quantity only increments below 99999: at 99998 a tap gives 99999 with a
                    // green2 tint, and the next tap leaves it unchanged and greys the add button.
                    if (cartModel.getQuantity() < 99999) {
                        cartModel.setQuantity(cartModel.getQuantity() + 1);
                        Outlines.updateQuantity(cartModel, itemBinding.quantityInput);
                        MaterialButton addButton = itemBinding.addButton;
                        addButton.setIconTintResource(R.color.green2);
                        return;
                    }
                    MaterialButton addButton = itemBinding.addButton;
                    addButton.setIconTintResource(R.color.gray_blue3);
                    return;
                }
                Log.e("FLASH_DEAL_HOME", "+ item does not exit");
                return;
            }
            // Same flow as id 0, except the shop path passes AddToCartWithStoreCallback; the
            // non-empty-cart path uses the same callback as id 0.
            case 3: {
                ItemActivity itemActivity = this.activity;
                CatalogCategoryProductModel suggestedItem = this.product;
                BrivaTroItemBinding itemBinding = this.binding;
                int defaultIndex = ItemActivity.DEFAULT_INDEX;
                if (itemActivity.getIntent().getBooleanExtra("fromShop", false)) {
                    DialogHelper modal = itemActivity.getModal();
                    if (PreferencesStore.provider.getInstance().isGuest()) {
                        modal.showConfirm("Signup or login to continue", "Enjoy exclusive promos, discounts, and faster checkout when you create an account in Harvest Basket.", "Proceed", "Cancel", new DialogHelper.OpenGuestLandingAction(modal), DialogHelper.ConfirmTrueCallback.INSTANCE);
                        return;
                    }
                    itemActivity.addCaseToCart(suggestedItem, new AddToCartWithStoreCallback(itemBinding, suggestedItem, itemActivity));
                } else if (itemActivity.cartModels.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("brivaTroItem", new Gson().toJson(suggestedItem));
                    bundle.putBoolean("isBridaNix", true);
                    itemActivity.navigateWithBundle(bundle, OrderTypeActivity.class);
                } else {
                    DialogHelper modal = itemActivity.getModal();
                    if (PreferencesStore.provider.getInstance().isGuest()) {
                        modal.showConfirm("Signup or login to continue", "Enjoy exclusive promos, discounts, and faster checkout when you create an account in Harvest Basket.", "Proceed", "Cancel", new DialogHelper.OpenGuestLandingAction(modal), DialogHelper.ConfirmTrueCallback.INSTANCE);
                        return;
                    }
                    itemActivity.addCaseToCart(suggestedItem, new AddToCartInCartStoreCallback(itemBinding, suggestedItem, itemActivity));
                }
                return;
            }
            // Same steps as id 1, including delete at quantity 1 and the 99999 tint rule.
            case 4: {
                ItemActivity itemActivity = this.activity;
                CatalogCategoryProductModel suggestedItem = this.product;
                BrivaTroItemBinding itemBinding = this.binding;
                int defaultIndex = ItemActivity.DEFAULT_INDEX;
                CartModel cartModel = itemActivity.findCartModel(suggestedItem.getBarcode(), null);
                if (cartModel != null) {
                    if (cartModel.getQuantity() > 1) {
                        cartModel.setQuantity(cartModel.getQuantity() - 1);
                        Outlines.updateQuantity(cartModel, itemBinding.quantityInput);
                    } else {
                        Handler handler = itemActivity.handler;
                        handler.removeCallbacksAndMessages(itemBinding);
                        new CartPresenter(itemActivity).deleteCartItem(itemBinding, cartModel);
                    }
                    if (cartModel.getQuantity() > 1) {
                        itemBinding.minusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    } else {
                        itemBinding.minusButton.setIconResource(R.drawable.ic_trash);
                    }
                    if (cartModel.getQuantity() < 99999) {
                        MaterialButton addButton = itemBinding.addButton;
                        addButton.setIconTintResource(R.color.green2);
                        return;
                    }
                    MaterialButton addButton = itemBinding.addButton;
                    addButton.setIconTintResource(R.color.gray_blue3);
                    return;
                }
                Log.e("FLASH_DEAL_HOME", "- item does not exit");
                return;
            }
            // Same steps as id 2; any id outside 0 to 4 also lands here, so an unexpected id
            // increments rather than failing.
            default: {
                ItemActivity itemActivity = this.activity;
                CatalogCategoryProductModel suggestedItem = this.product;
                BrivaTroItemBinding itemBinding = this.binding;
                int defaultIndex = ItemActivity.DEFAULT_INDEX;
                CartModel cartModel = itemActivity.findCartModel(suggestedItem.getBarcode(), null);
                if (cartModel != null) {
                    itemBinding.minusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    if (cartModel.getQuantity() < 99999) {
                        cartModel.setQuantity(cartModel.getQuantity() + 1);
                        Outlines.updateQuantity(cartModel, itemBinding.quantityInput);
                        MaterialButton addButton = itemBinding.addButton;
                        addButton.setIconTintResource(R.color.green2);
                        return;
                    }
                    MaterialButton addButton = itemBinding.addButton;
                    addButton.setIconTintResource(R.color.gray_blue3);
                    return;
                }
                Log.e("FLASH_DEAL_HOME", "+ item does not exit");
                return;
            }
        }
    }
}
