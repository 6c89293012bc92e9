package catalog;

import android.view.View;

import app.auth2.BaseActivity;

import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel;
import com.bridetix.puregold.ui.activity.main.home.vendor_corner.detail.SolroRenDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is bound to one product and one control. The mode selects both the list and the
 * action.
 */
public final class SolroRenProductClickListener implements View.OnClickListener {
    public final int mode;
    public final SolroRenDetailActivity activity;
    public final CatalogCategoryProductModel model;

    /**
     * The model is the product whose name is shown in the message, so it must match the row the
     * listener is set on.
     */
    public SolroRenProductClickListener(
            SolroRenDetailActivity solroRenDetailActivity,
            CatalogCategoryProductModel catalogCategoryProductModel, int i) {
        this.mode = i;
        this.activity = solroRenDetailActivity;
        this.model = catalogCategoryProductModel;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0-3 belong to "frequently bought with" items, the rest to suggested items.
        switch (this.mode) {
            // Modes 0 and 4 are the image tap, 1 and 5 add-to-cart, 2 and 6 minus, and 3 and the
            // default case add.
            case 0:
                BaseActivity solroRenDetailActivity = this.activity;
                CatalogCategoryProductModel catalogCategoryProductModel = this.model;
                int i = SolroRenDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(solroRenDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(catalogCategoryProductModel, "$frequentlyBoughtWith");
                // Builds, e.g., "onFrequentlyBoughtWith Rice onClickImage" for a product named
                // Rice.
                solroRenDetailActivity.getModal().showMessage(
                        android.support.v4.media.Outlines.k("onFrequentlyBoughtWith ")
                                .append(catalogCategoryProductModel.getName())
                                .append(" onClickImage").toString());
                return;
            case 1:
                BaseActivity solroRenDetailActivity2 = this.activity;
                CatalogCategoryProductModel catalogCategoryProductModel2 = this.model;
                int i2 = SolroRenDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(solroRenDetailActivity2, "this$0");
                Intrinsics.checkNotNullParameter(catalogCategoryProductModel2, "$frequentlyBoughtWith");
                solroRenDetailActivity2.getModal().showMessage(
                        android.support.v4.media.Outlines.k("onFrequentlyBoughtWith ")
                                .append(catalogCategoryProductModel2.getName())
                                .append(" addToCart").toString());
                return;
            case 2:
                BaseActivity solroRenDetailActivity3 = this.activity;
                CatalogCategoryProductModel catalogCategoryProductModel3 = this.model;
                int i3 = SolroRenDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(solroRenDetailActivity3, "this$0");
                Intrinsics.checkNotNullParameter(catalogCategoryProductModel3, "$frequentlyBoughtWith");
                solroRenDetailActivity3.getModal().showMessage(
                        android.support.v4.media.Outlines.k("onFrequentlyBoughtWith ")
                                .append(catalogCategoryProductModel3.getName())
                                .append(" minus").toString());
                return;
            case 3:
                BaseActivity solroRenDetailActivity4 = this.activity;
                CatalogCategoryProductModel catalogCategoryProductModel4 = this.model;
                int i4 = SolroRenDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(solroRenDetailActivity4, "this$0");
                Intrinsics.checkNotNullParameter(catalogCategoryProductModel4, "$frequentlyBoughtWith");
                solroRenDetailActivity4.getModal().showMessage(
                        android.support.v4.media.Outlines.k("onFrequentlyBoughtWith ")
                                .append(catalogCategoryProductModel4.getName())
                                .append(" add").toString());
                return;
            // From here on, the null-check label and the message prefix switch to the
            // suggested-items wording.
            case 4:
                BaseActivity solroRenDetailActivity5 = this.activity;
                CatalogCategoryProductModel catalogCategoryProductModel5 = this.model;
                int i5 = SolroRenDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(solroRenDetailActivity5, "this$0");
                Intrinsics.checkNotNullParameter(catalogCategoryProductModel5, "$suggestedItem");
                solroRenDetailActivity5.getModal().showMessage(
                        android.support.v4.media.Outlines.k("onSuggestedItems ")
                                .append(catalogCategoryProductModel5.getName())
                                .append(" onClickImage").toString());
                return;
            case 5:
                BaseActivity solroRenDetailActivity6 = this.activity;
                CatalogCategoryProductModel catalogCategoryProductModel6 = this.model;
                int i6 = SolroRenDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(solroRenDetailActivity6, "this$0");
                Intrinsics.checkNotNullParameter(catalogCategoryProductModel6, "$suggestedItem");
                solroRenDetailActivity6.getModal().showMessage(
                        android.support.v4.media.Outlines.k("onSuggestedItems ")
                                .append(catalogCategoryProductModel6.getName())
                                .append(" addToCart").toString());
                return;
            case 6:
                BaseActivity solroRenDetailActivity7 = this.activity;
                CatalogCategoryProductModel catalogCategoryProductModel7 = this.model;
                int i7 = SolroRenDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(solroRenDetailActivity7, "this$0");
                Intrinsics.checkNotNullParameter(catalogCategoryProductModel7, "$suggestedItem");
                solroRenDetailActivity7.getModal().showMessage(
                        android.support.v4.media.Outlines.k("onSuggestedItems ")
                                .append(catalogCategoryProductModel7.getName())
                                .append(" minus").toString());
                return;
            // Covers mode 7 and also any unlisted value, including negatives. They all show the
            // suggested "add" message.
            default:
                BaseActivity solroRenDetailActivity8 = this.activity;
                CatalogCategoryProductModel catalogCategoryProductModel8 = this.model;
                int i8 = SolroRenDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(solroRenDetailActivity8, "this$0");
                Intrinsics.checkNotNullParameter(catalogCategoryProductModel8, "$suggestedItem");
                solroRenDetailActivity8.getModal().showMessage(
                        android.support.v4.media.Outlines.k("onSuggestedItems ")
                                .append(catalogCategoryProductModel8.getName())
                                .append(" add").toString());
                return;
        }
    }
}
