/*
 * Handles the buttons on one suggested or frequently-bought-with item row of the flash-deal
 * details screen, with the mode fixed at construction. Modes 0 and 3 handle adding the product,
 * modes 1 and 4 lower its cart quantity, and mode 2 and higher raise it. Modes 0 to 2 are the
 * suggested-item variants and the rest are the frequently-bought-with ones. The quantity branches
 * find the cart entry by barcode through the activity and change it in place. They then pass it
 * with the row's quantity input to Outlines.updateQuantity and restyle the row's buttons, with
 * 99999 as the ceiling.
 */
package app.brivatro.actions;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.binding.BrivaTroItemBinding;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CartModel;
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel;
import com.bridetix.puregold.ui.activity.main.home.flash_deals.details.BrivaTroDetailsActivity;
import com.bridetix.puregold.ui.activity.main.home.flash_deals.order_type.OrderTypeActivity;

public final class SuggestedItemClickListener implements View.OnClickListener {
    public final BrivaTroDetailsActivity activity;
    public final CatalogCategoryProductModel item;
    /**
     * Views of the row this listener serves; its buttons and quantity input are the ones changed,
     * and it is the handler token whose pending work is dropped.
     */
    public final BrivaTroItemBinding binding;

    public SuggestedItemClickListener(BrivaTroDetailsActivity activity, CatalogCategoryProductModel item, BrivaTroItemBinding binding, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
        this.binding = binding;
    }

    /**
     * Sets the same fields as the other constructor, with binding and item swapped in the
     * parameter list; only the mode picks the behaviour.
     */
    public SuggestedItemClickListener(BrivaTroDetailsActivity activity, BrivaTroItemBinding binding, CatalogCategoryProductModel item, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
        this.item = item;
    }

    /**
     * Values 0 to 4 choose their own branches; any other value takes the default raise branch for
     * frequently-bought-with items.
     */
    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                BrivaTroDetailsActivity this$0 = activity;
                BrivaTroItemBinding viewBinding = binding;
                CatalogCategoryProductModel suggestedItem = item;
                int defaultIndex = BrivaTroDetailsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suggestedItem, "$suggestedItem");
                // Coming from a shop, the add always goes through requireLogin with
                // BrivaTroIntentStoreCheck, whatever the cart holds.
                boolean value = this$0.getIntent().getBooleanExtra("fromShop", false);
                if (value) {
                    this$0.getModal().requireLogin(new BrivaTroIntentStoreCheck(viewBinding, suggestedItem, this$0));
                } else {
                    // Kotlin's lateinit check: reading cartItems before the activity sets it
                    // throws UninitializedPropertyAccessException here rather than a
                    // NullPointerException.
                    if (this$0.cartItems == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cartItems");
                        throw null;
                    }
                    boolean isEmpty = this$0.cartItems.isEmpty();
                    // With an empty cart the item goes straight to order-type selection, turned
                    // into a string by Gson under "brivaTroItem". With items already in the
                    // cart, a dialog is shown first.
                    if (isEmpty) {
                        Bundle bundle = new Bundle();
                        com.google.gson.Gson jsonSerializer = new com.google.gson.Gson();
                        String output = jsonSerializer.toJson(suggestedItem);
                        bundle.putString("brivaTroItem", output);
                        bundle.putBoolean("isBridaNix", true);
                        this$0.navigateWithBundle(bundle, OrderTypeActivity.class);
                    } else {
                        // With a non-empty cart, requireLogin receives BrivaTroCartStoreCheck
                        // together with the row and the product.
                        this$0.getModal().requireLogin(new BrivaTroCartStoreCheck(viewBinding, suggestedItem, this$0));
                    }
                }
                return;
            }
            case 1: {
                BrivaTroDetailsActivity this$0 = activity;
                CatalogCategoryProductModel suggestedItem = item;
                BrivaTroItemBinding viewBinding = binding;
                int defaultIndex = BrivaTroDetailsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suggestedItem, "$suggestedItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBinding, "$this_apply");
                // A null entry means the product is not in the cart; the row is left as it is and
                // only a log line is written.
                CartModel model = this$0.findCartModel(suggestedItem.getBarcode(), null);
                if (model != null) {
                    boolean value = model.getQuantity() > 1;
                    if (value) {
                        model.setQuantity(model.getQuantity() - 1);
                        app.support.Outlines.updateQuantity(model, viewBinding.quantityInput);
                    } else {
                        // This row's pending update on the activity's handler is dropped before
                        // the removal starts.
                        this$0.handler.removeCallbacksAndMessages(viewBinding);
                        // removeFromCart receives the row binding and the entry; the quantity is
                        // not lowered here, so it still reads 1 in the checks below.
                        new BridaNixPresenter(this$0).removeFromCart(viewBinding, model);
                    }
                    // Re-checked after the change: 3 drops to 2 and keeps the subtract icon, while
                    // 2 drops to 1 and minusButton shows trash.
                    boolean result = model.getQuantity() > 1;
                    if (result) {
                        viewBinding.minusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    } else {
                        viewBinding.minusButton.setIconResource(R.drawable.ic_trash);
                    }
                    // 99999 is the fixed ceiling for row quantities: below it addButton is tinted
                    // green2, at it gray_blue3.
                    boolean exist = model.getQuantity() < 99999;
                    if (exist) {
                        viewBinding.addButton.setIconTintResource(R.color.green2);
                    } else {
                        viewBinding.addButton.setIconTintResource(R.color.gray_blue3);
                    }
                } else {
                    Log.e("FLASH_DEAL_HOME", "- item does not exit");
                }
                return;
            }
            case 2: {
                BrivaTroDetailsActivity this$0 = activity;
                CatalogCategoryProductModel suggestedItem = item;
                BrivaTroItemBinding viewBinding = binding;
                int defaultIndex = BrivaTroDetailsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suggestedItem, "$suggestedItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBinding, "$this_apply");
                CartModel model = this$0.findCartModel(suggestedItem.getBarcode(), null);
                if (model != null) {
                    // Set before the ceiling check, so it applies even when the quantity cannot
                    // grow.
                    viewBinding.minusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    boolean value = model.getQuantity() < 99999;
                    // Example: 99998 becomes 99999 and addButton is still tinted green2; only a
                    // click at 99999 leaves the count unchanged and turns the button gray_blue3.
                    if (value) {
                        model.setQuantity(model.getQuantity() + 1);
                        app.support.Outlines.updateQuantity(model, viewBinding.quantityInput);
                        viewBinding.addButton.setIconTintResource(R.color.green2);
                    } else {
                        viewBinding.addButton.setIconTintResource(R.color.gray_blue3);
                    }
                } else {
                    Log.e("FLASH_DEAL_HOME", "+ item does not exit");
                }
                return;
            }
            case 3: {
                BrivaTroDetailsActivity this$0 = activity;
                BrivaTroItemBinding viewBinding = binding;
                CatalogCategoryProductModel frequentlyBoughtWithItem = item;
                int defaultIndex = BrivaTroDetailsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frequentlyBoughtWithItem, "$frequentlyBoughtWithItem");
                // Same flow as mode 0 for a frequently-bought-with product, except that the login
                // gates receive BrivaTroIntentStoreLookup and BrivaTroCartStoreLookup.
                boolean value = this$0.getIntent().getBooleanExtra("fromShop", false);
                if (value) {
                    this$0.getModal().requireLogin(new BrivaTroIntentStoreLookup(viewBinding, frequentlyBoughtWithItem, this$0));
                } else {
                    if (this$0.cartItems == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cartItems");
                        throw null;
                    }
                    boolean isEmpty = this$0.cartItems.isEmpty();
                    if (isEmpty) {
                        Bundle bundle = new Bundle();
                        // Gson writes the product's fields as JSON, so the product travels as a
                        // plain String extra rather than a Serializable.
                        com.google.gson.Gson jsonSerializer = new com.google.gson.Gson();
                        String output = jsonSerializer.toJson(frequentlyBoughtWithItem);
                        bundle.putString("brivaTroItem", output);
                        bundle.putBoolean("isBridaNix", true);
                        this$0.navigateWithBundle(bundle, OrderTypeActivity.class);
                    } else {
                        this$0.getModal().requireLogin(new BrivaTroCartStoreLookup(viewBinding, frequentlyBoughtWithItem, this$0));
                    }
                }
                return;
            }
            case 4: {
                BrivaTroDetailsActivity this$0 = activity;
                CatalogCategoryProductModel frequentlyBoughtWithItem = item;
                BrivaTroItemBinding viewBinding = binding;
                int defaultIndex = BrivaTroDetailsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frequentlyBoughtWithItem, "$frequentlyBoughtWithItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBinding, "$this_apply");
                CartModel model = this$0.findCartModel(frequentlyBoughtWithItem.getBarcode(), null);
                if (model != null) {
                    // Same lowering rule as mode 1: above 1 it decrements, and at 1 it drops this
                    // row's pending handler work and asks BridaNixPresenter to remove the entry.
                    boolean value = model.getQuantity() > 1;
                    if (value) {
                        model.setQuantity(model.getQuantity() - 1);
                        app.support.Outlines.updateQuantity(model, viewBinding.quantityInput);
                    } else {
                        this$0.handler.removeCallbacksAndMessages(viewBinding);
                        new BridaNixPresenter(this$0).removeFromCart(viewBinding, model);
                    }
                    boolean result = model.getQuantity() > 1;
                    if (result) {
                        viewBinding.minusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    } else {
                        viewBinding.minusButton.setIconResource(R.drawable.ic_trash);
                    }
                    // The add tint follows the same 99999 ceiling as in mode 1.
                    boolean exist = model.getQuantity() < 99999;
                    if (exist) {
                        viewBinding.addButton.setIconTintResource(R.color.green2);
                    } else {
                        viewBinding.addButton.setIconTintResource(R.color.gray_blue3);
                    }
                } else {
                    Log.e("FLASH_DEAL_HOME", "- item does not exit");
                }
                return;
            }
            default: {
                BrivaTroDetailsActivity this$0 = activity;
                CatalogCategoryProductModel frequentlyBoughtWithItem = item;
                BrivaTroItemBinding viewBinding = binding;
                int defaultIndex = BrivaTroDetailsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frequentlyBoughtWithItem, "$frequentlyBoughtWithItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBinding, "$this_apply");
                CartModel model = this$0.findCartModel(frequentlyBoughtWithItem.getBarcode(), null);
                if (model != null) {
                    // Mirrors mode 2 for frequently-bought-with products, with the same 99999
                    // ceiling and the same icon set before the check.
                    viewBinding.minusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    boolean value = model.getQuantity() < 99999;
                    if (value) {
                        model.setQuantity(model.getQuantity() + 1);
                        app.support.Outlines.updateQuantity(model, viewBinding.quantityInput);
                        viewBinding.addButton.setIconTintResource(R.color.green2);
                    } else {
                        viewBinding.addButton.setIconTintResource(R.color.gray_blue3);
                    }
                } else {
                    Log.e("FLASH_DEAL_HOME", "+ item does not exit");
                }
            }
        }
    }
}
