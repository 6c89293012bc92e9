/*
 * Handles the add button on a product row in the catalog shop. Guests get a sign-up-or-login
 * confirmation whose proceed action opens the guest landing flow, and nothing is added. For
 * signed-in users the product goes to the fragment's addCaseToCart, together with a follow-up
 * action built from the row binding, the product and the fragment. The mode only chooses which
 * follow-up action class is used.
 */
package app.catalog2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel;

import app.binding.BrivaTroItemBinding;
import app.support.DialogHelper;
import app.support.DialogHelper.ConfirmTrueCallback;
import app.support.DialogHelper.OpenGuestLandingAction;
import app.support.PreferencesStore;

public final class BrivaTroAddClickListener implements View.OnClickListener {
    /**
     * 0 picks CatalogAddToCartAction as the follow-up and any other value picks
     * CatalogAddToCartCachedAction; otherwise the two branches run the same steps.
     */
    public final int mode;
    public final CatalogShopFragment fragment;
    public final CatalogCategoryProductModel product;
    public final BrivaTroItemBinding itemBinding;
    
    public BrivaTroAddClickListener(int mode, BrivaTroItemBinding itemBinding, CatalogCategoryProductModel product, CatalogShopFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
        this.product = product;
        this.itemBinding = itemBinding;
    }
    
    @Override
    public void onClick(View v) {
        switch(mode) {
            case 0:
                CatalogShopFragment shopFragment = fragment;
                CatalogCategoryProductModel catalogCategoryProductModel = product;
                BrivaTroItemBinding binding = itemBinding;
                // These checks throw before any dialog or cart call if the fragment, product or
                // binding is null.
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                Intrinsics.checkNotNullParameter(catalogCategoryProductModel, "$catalogCategoryProductModel");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The dialog helper is fetched up front but is used only on the guest path.
                DialogHelper modal = shopFragment.getModal();
                // Guests are asked to sign up or log in first
                if(PreferencesStore.Companion.getInstance().isGuestLogin()) {
                    // Cancel is bound to the shared ConfirmTrueCallback.INSTANCE, while proceed
                    // gets a new OpenGuestLandingAction tied to this dialog helper.
                    modal.showConfirmation("Signup or login to continue", "Enjoy exclusive promos, discounts, and faster checkout when you create an account in Puregold Mobile.", "Proceed", "Cancel", new OpenGuestLandingAction(modal), ConfirmTrueCallback.INSTANCE);
                } else {
                    // The guest flag is read on every tap, so a user who signs in later reaches
                    // this path without the listener being rebuilt.
                    shopFragment.addCaseToCart(catalogCategoryProductModel, new CatalogAddToCartAction(binding, catalogCategoryProductModel, shopFragment));
                }
                break;
            default:
                CatalogShopFragment shopFragment2 = fragment;
                CatalogCategoryProductModel catalogCategoryProductModel2 = product;
                BrivaTroItemBinding binding2 = itemBinding;
                Intrinsics.checkNotNullParameter(shopFragment2, "this$0");
                Intrinsics.checkNotNullParameter(catalogCategoryProductModel2, "$catalogCategoryProductModel");
                Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                DialogHelper dialogHelper = shopFragment2.getModal();
                if(PreferencesStore.Companion.getInstance().isGuestLogin()) {
                    dialogHelper.showConfirmation("Signup or login to continue", "Enjoy exclusive promos, discounts, and faster checkout when you create an account in Puregold Mobile.", "Proceed", "Cancel", new OpenGuestLandingAction(dialogHelper), ConfirmTrueCallback.INSTANCE);
                } else {
                    // Same call as the mode 0 branch except for the follow-up action class.
                    shopFragment2.addCaseToCart(catalogCategoryProductModel2, new CatalogAddToCartCachedAction(binding2, catalogCategoryProductModel2, shopFragment2));
                }
        }
    }
}
