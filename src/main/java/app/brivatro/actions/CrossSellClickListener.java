/*
 * Opens the item screen for a product tapped on the flash-deal details screen. Both modes run the
 * same steps and differ only in which list the product came from. Each converts the product with
 * toCartModel, copies the fromShop flag and the store extra from the current intent, marks the
 * target with isBridaNix, and navigates.
 */
package app.brivatro.actions;

import android.os.Bundle;
import android.view.View;

import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel;
import com.bridetix.puregold.ui.activity.main.home.flash_deals.details.BrivaTroDetailsActivity;
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity;

public final class CrossSellClickListener implements View.OnClickListener {
    public final BrivaTroDetailsActivity activity;
    public final CatalogCategoryProductModel item;


    public CrossSellClickListener(BrivaTroDetailsActivity activity, CatalogCategoryProductModel item, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
    }

    /**
     * 0 is for a suggested item and any other value for a frequently-bought-with item; the two
     * branches have the same effect.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BrivaTroDetailsActivity this$0 = activity;
                CatalogCategoryProductModel suggestedItem = item;
                int defaultIndex = BrivaTroDetailsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suggestedItem, "$suggestedItem");
                Bundle bundle = new Bundle();
                bundle.putSerializable("cart", this$0.toCartModel(suggestedItem));
                bundle.putBoolean("isBridaNix", true);
                // A missing extra falls back to false for fromShop; a missing store extra is put
                // into the bundle as null.
                bundle.putBoolean("fromShop", this$0.getIntent().getBooleanExtra("fromShop", false));
                bundle.putSerializable("store", this$0.getIntent().getSerializableExtra("store"));
                this$0.navigateWithBundle(bundle, ItemActivity.class);
                // When this screen was itself opened with isBridaNix true, it finishes after
                // navigating, which takes it off the back stack so Back from the item screen skips
                // it. Otherwise it stays below the item screen.
                if (this$0.getIntent().getBooleanExtra("isBridaNix", false)) {
                    this$0.finish();
                }
                return;
            }
            default: {
                BrivaTroDetailsActivity this$0 = activity;
                CatalogCategoryProductModel frequentlyBoughtWithItem = item;
                int defaultIndex = BrivaTroDetailsActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frequentlyBoughtWithItem, "$frequentlyBoughtWithItem");
                Bundle bundle = new Bundle();
                bundle.putSerializable("cart", this$0.toCartModel(frequentlyBoughtWithItem));
                bundle.putBoolean("isBridaNix", true);
                bundle.putBoolean("fromShop", this$0.getIntent().getBooleanExtra("fromShop", false));
                bundle.putSerializable("store", this$0.getIntent().getSerializableExtra("store"));
                this$0.navigateWithBundle(bundle, ItemActivity.class);
                if (this$0.getIntent().getBooleanExtra("isBridaNix", false)) {
                    this$0.finish();
                }
            }
        }
    }
}
