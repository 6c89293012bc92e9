/*
 * Handles the two quantity controls of a vendor item row, chosen by kind, which each constructor
 * fixes through its argument order. For kind 0 it reads storeCode and vendor from the activity's
 * launch intent and enqueues a scan-product request through a new CartPresenter, and
 * CartListCallback receives the reply. For other kinds it either asks the activity to lower the
 * quantity or, when the quantity is empty or 1, drops the row's pending handler messages and
 * enqueues a delete of the matching cart item, handled by CartItemAddCallback. Missing data is
 * reported through the activity's modal, while a missing customer token sends nothing and shows
 * nothing.
 */
package app.cart2;

import android.text.Editable;
import android.view.View;

import com.bridetix.puregold.global.pojo.model.CartModel;
import com.bridetix.puregold.global.pojo.model.VendorModel;
import com.bridetix.puregold.global.pojo.response.VendorCategory;
import com.bridetix.puregold.ui.activity.main.home.vendor_corner.SolroRenActivity;

import java.io.Serializable;
import java.util.Map;

import app.binding.VendorItemBinding;
import app.auth2.BasePresenter;
import app.network2.ShopApi;
import app.network.ApiCall;
import app.support.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class VendorItemClickListener implements View.OnClickListener {
    // 0 adds the item to the cart, any other value lowers or removes it.
    public final int kind;
    public final SolroRenActivity activity;
    public final VendorItemBinding binding;
    public final VendorCategory.VendorItem vendorItem;

    /**
     * The binding-first argument order selects kind 1 (decrease), and the activity-first
     * constructor below selects kind 0 (add), so the order of arguments at a call site decides the
     * action.
     */
    public VendorItemClickListener(VendorItemBinding vendorItemBinding, SolroRenActivity solroRenActivity, VendorCategory.VendorItem vendorItem) {
        this.kind = 1;
        this.binding = vendorItemBinding;
        this.activity = solroRenActivity;
        this.vendorItem = vendorItem;
    }

    public VendorItemClickListener(SolroRenActivity solroRenActivity, VendorCategory.VendorItem vendorItem, VendorItemBinding vendorItemBinding) {
        this.kind = 0;
        this.activity = solroRenActivity;
        this.vendorItem = vendorItem;
        this.binding = vendorItemBinding;
    }

    @Override
    public final void onClick(View view) {
        Unit result = null;
        if (this.kind != 0) {
            boolean hasText = false;
            boolean isOne = true;
            VendorItemBinding vendorItemBinding = this.binding;
            SolroRenActivity solroRenActivity = this.activity;
            VendorCategory.VendorItem vendorItem = this.vendorItem;
            int initToken = SolroRenActivity.INIT_TOKEN;
            Intrinsics.checkNotNullParameter(vendorItemBinding, "$this_apply");
            Intrinsics.checkNotNullParameter(solroRenActivity, "this$0");
            Intrinsics.checkNotNullParameter(vendorItem, "$vendorItem");
            // A null text skips both the empty check and the parse, sets neither flag, and leaves
            // at the hasText test without any call.
            Editable text = vendorItemBinding.vendorQuantity.getText();
            if (!(text != null && text.length() == 0)) {
                Editable text2 = vendorItemBinding.vendorQuantity.getText();
                // The text must parse as a decimal int, or parseInt throws NumberFormatException.
                // For example, "3" sets isOne false and leads to changeQuantity("minus"), while
                // "1" keeps isOne true and falls through to the removal below.
                if (text2 == null || Integer.parseInt(text2.toString()) != 1) {
                    isOne = false;
                }
                if (!isOne) {
                    Editable text3 = vendorItemBinding.vendorQuantity.getText();
                    if (text3 != null && text3.length() > 0) {
                        hasText = true;
                    }
                    if (hasText) {
                        solroRenActivity.changeQuantity("minus", vendorItemBinding);
                        return;
                    }
                    return;
                }
            }
            // Quantity is empty or 1: remove the item from the cart instead of decrementing.
            solroRenActivity.handler.removeCallbacksAndMessages(vendorItemBinding);
            // This row's pending quantity update has already been dropped at this point, even when
            // no cart item is found.
            CartModel cartItem = solroRenActivity.findCartItem(vendorItem.getBarcode());
            // result is set whenever a cart item exists, even if no token is stored and no request
            // is sent. So "item not found" appears only when findCartItem returns null.
            if (cartItem != null) {
                CartPresenter cartPresenter = new CartPresenter(solroRenActivity);
                String token = PreferencesStore.provider.get().getCustomerToken();
                if (token != null) {
                    ApiCall<Object> deleteCartItem = cartPresenter.api.deleteCartItem(BasePresenter.bearerHeader(token), cartItem.getId());
                    // The callback is given the call, the presenter, the cart item, the vendor
                    // item, the row binding and the presenter's view.
                    deleteCartItem.enqueue(new CartItemAddCallback(deleteCartItem, cartPresenter, cartItem, vendorItem, vendorItemBinding, cartPresenter.view));
                }
                result = Unit.INSTANCE;
            }
            if (result == null) {
                solroRenActivity.getModal().showMessage("item not found");
                return;
            }
            return;
        }
        SolroRenActivity solroRenActivity3 = this.activity;
        VendorCategory.VendorItem vendorItem3 = this.vendorItem;
        VendorItemBinding vendorItemBinding3 = this.binding;
        int initToken = SolroRenActivity.INIT_TOKEN;
        Intrinsics.checkNotNullParameter(solroRenActivity3, "this$0");
        Intrinsics.checkNotNullParameter(vendorItem3, "$vendorItem");
        Intrinsics.checkNotNullParameter(vendorItemBinding3, "$this_apply");
        // The add path needs storeCode, a VendorModel vendor extra and a stored customer token. A
        // missing storeCode, a missing vendor or a wrong vendor type each produce their own
        // message.
        String stringExtra2 = solroRenActivity3.getIntent().getStringExtra("storeCode");
        if (stringExtra2 != null) {
            Serializable serializableExtra2 = solroRenActivity3.getIntent().getSerializableExtra("vendor");
            if (serializableExtra2 != null) {
                if (serializableExtra2 instanceof VendorModel) {
                    CartPresenter cartPresenter3 = new CartPresenter(solroRenActivity3);
                    // The vendor id is sent in its decimal string form; for example, an id of 42
                    // becomes "42".
                    String valueOf2 = String.valueOf(((VendorModel) serializableExtra2).getId());
                    Intrinsics.checkNotNullParameter(valueOf2, "vendorId");
                    String token = PreferencesStore.provider.get().getCustomerToken();
                    if (token != null) {
                        ShopApi api = cartPresenter3.api;
                        Map bearerHeader2 = BasePresenter.bearerHeader(token);
                        String barcode2 = vendorItem3.getBarcode();
                        // A null barcode is sent as an empty string, and the remaining optional
                        // parameters are passed as null.
                        ApiCall scanProductWithDefaults2 = ShopApi.ScanProductDefaults.scanProductWithDefaults(api, bearerHeader2, barcode2 == null ? "" : barcode2, stringExtra2, null, null, null, valueOf2, null, null);
                        scanProductWithDefaults2.enqueue(new CartListCallback(scanProductWithDefaults2, cartPresenter3, vendorItemBinding3, cartPresenter3.view));
                    }
                } else {
                    solroRenActivity3.getModal().showMessage("vendor format error");
                }
                // result is set after both a request and the format error, so "vendor not found"
                // shows only when the vendor extra is absent.
                result = Unit.INSTANCE;
            }
            if (result == null) {
                solroRenActivity3.getModal().showMessage("vendor not found");
            }
            // Setting result here keeps the storeCode message for the case where storeCode itself
            // is missing.
            result = Unit.INSTANCE;
        }
        if (result == null) {
            solroRenActivity3.getModal().showMessage("storeCode not found");
        }
    }
}
