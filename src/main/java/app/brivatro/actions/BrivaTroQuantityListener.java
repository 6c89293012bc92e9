/*
 * Handles the two quantity buttons on the flash-deal details screen, with the behaviour chosen by
 * the mode passed at construction: mode 0 lowers the cart quantity and any other mode raises it.
 * Both branches find the cart entry by the item's barcode through the activity, change the
 * CartModel in place, and pass it with the quantity input to Outlines.updateQuantity. They then
 * restyle the buttons from the new quantity. Removal at quantity 1 goes through a
 * BridaNixPresenter and the cart API. Reaching the limit opens a dialog whose callbacks are
 * CancelQuantityListener and SetCartQuantityAction.
 */
package app.brivatro.actions;

import android.util.Log;
import android.view.View;

import app.auth2.BasePresenter;
import app.support.PreferencesStore;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.CartModel;
import com.bridetix.puregold.global.pojo.response.BrivaTroItem;
import com.bridetix.puregold.ui.activity.main.home.flash_deals.details.BrivaTroDetailsActivity;

public final class BrivaTroQuantityListener implements View.OnClickListener {
    public final BrivaTroDetailsActivity activity;
    public final BrivaTroItem item;
    /**
     * Upper bound for the quantity. Reaching it greys the minusButton tint, and a further raise
     * then opens the limit dialog instead of incrementing.
     */
    public final int maxQuantity;

    public BrivaTroQuantityListener(BrivaTroDetailsActivity activity, BrivaTroItem item, int maxQuantity, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
        this.maxQuantity = maxQuantity;
    }

    /**
     * 0 selects the lowering branch; every other value selects the raising branch.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BrivaTroDetailsActivity this$0 = activity;
                BrivaTroItem flashDealItem = item;
                int limit = maxQuantity;
                int defaultIndex = BrivaTroDetailsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null result means no cart entry has this barcode; the branch then only logs
                // and leaves the views untouched.
                CartModel model = this$0.findCartModel(flashDealItem.getBarcode(), null);
                if (model != null) {
                    boolean data = model.getQuantity() > 1;
                    if (data) {
                        model.setQuantity(model.getQuantity() - 1);
                        app.support.Outlines.updateQuantity(model, this$0.getBinding().quantityInput);
                    } else {
                        // At quantity 1 the entry is deleted through the API with the stored
                        // bearer token. Without a token nothing is deleted, though this item's
                        // pending update is already dropped.
                        this$0.handler.removeCallbacksAndMessages(this$0.getBinding());
                        BridaNixPresenter presenter = new BridaNixPresenter(this$0);
                        PreferencesStore.InstanceProvider provider = PreferencesStore.provider;
                        PreferencesStore preferencesStore = provider.getInstance();
                        String token = preferencesStore.getToken();
                        if (token != null) {
                            app.network.ApiCall<Object> call = presenter.apiService.deleteCartItem(BasePresenter.bearerHeader(token), model.getId());
                            BrivaTroDetailsView detailsView = presenter.view;
                            call.enqueue(new CartItemDeletedCallback(call, presenter, model, detailsView));
                        }
                    }
                    // Checked again after the change: lowering 2 to 1 gives plusButton the trash
                    // icon. A deleted entry still reads 1 here, so it shows trash too.
                    boolean value = model.getQuantity() > 1;
                    if (value) {
                        this$0.getBinding().plusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    } else {
                        this$0.getBinding().plusButton.setIconResource(R.drawable.ic_trash);
                    }
                    // The tint shows whether raising is still possible: with limit 5, quantity 4
                    // gives green2 and quantity 5 gives gray_blue3.
                    boolean result = model.getQuantity() < limit;
                    if (result) {
                        this$0.getBinding().minusButton.setIconTintResource(R.color.green2);
                    } else {
                        this$0.getBinding().minusButton.setIconTintResource(R.color.gray_blue3);
                    }
                } else {
                    Log.e("FLASH_DEAL_DETAIL", "- item does not exit");
                }
                return;
            }
            default: {
                BrivaTroDetailsActivity this$0 = activity;
                BrivaTroItem flashDealItem = item;
                int limit = maxQuantity;
                int defaultIndex = BrivaTroDetailsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                CartModel model = this$0.findCartModel(flashDealItem.getBarcode(), null);
                if (model != null) {
                    // plusButton gets the subtract icon before the limit check, whatever the
                    // outcome of the raise.
                    this$0.getBinding().plusButton.setIconResource(R.drawable.ic_item_sub_cart);
                    // Raising stops at the limit: with limit 5, quantity 4 becomes 5, while
                    // quantity 5 stays as it is and opens the dialog.
                    boolean value = model.getQuantity() < limit;
                    if (value) {
                        model.setQuantity(model.getQuantity() + 1);
                        app.support.Outlines.updateQuantity(model, this$0.getBinding().quantityInput);
                    } else {
                        Log.e("FLASH_DEAL_HOME", "MAX FLASH DEAL REACHED");
                        // A null token makes the Handler drop every pending callback and message,
                        // not only this item's, before the dialog appears.
                        this$0.handler.removeCallbacksAndMessages(null);
                        // The cancel path (CancelQuantityListener mode 0) sets the quantity to the
                        // limit and saves it through updateCartQuantity; SetCartQuantityAction
                        // receives the same limit and model.
                        this$0.getModal().showAlert("Reached Max Quantity", "Sorry, you've reached the maximum quantity available for this item.", "OKAY", new CancelQuantityListener(model, limit, this$0, 0), new SetCartQuantityAction(limit, model, this$0));
                    }
                    boolean result = model.getQuantity() < limit;
                    if (result) {
                        this$0.getBinding().minusButton.setIconTintResource(R.color.green2);
                    } else {
                        this$0.getBinding().minusButton.setIconTintResource(R.color.gray_blue3);
                    }
                } else {
                    Log.e("FLASH_DEAL_HOME", "+ item does not exit");
                }
            }
        }
    }
}
