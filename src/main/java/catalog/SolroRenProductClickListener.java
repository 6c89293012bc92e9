/*
 * Turns taps on a product row of the detail screen into a text message shown through the
 * activity's modal. Each instance is bound to one activity, one product and a mode number, and
 * onClick picks the message prefix and action word from that mode alone. The model's name is read
 * at click time, so the text follows whatever getName returns then.
 */
package catalog;

import android.view.View;

import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel;
import com.bridetix.puregold.ui.activity.main.home.vendor_corner.detail.SolroRenDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SolroRenProductClickListener implements View.OnClickListener {
    /**
     * Selects the message: 0 to 3 map to onClickImage, addToCart, minus and add, and 4, 5, 6 and
     * every other value map to the same words in that order.
     */
    public final int mode;
    public final SolroRenDetailActivity activity;
    public final CatalogCategoryProductModel model;

    /**
     * The constructor only stores its arguments; nothing is validated until a click happens.
     */
    public SolroRenProductClickListener(
            SolroRenDetailActivity solroRenDetailActivity,
            CatalogCategoryProductModel catalogCategoryProductModel, int mode) {
        this.mode = mode;
        this.activity = solroRenDetailActivity;
        this.model = catalogCategoryProductModel;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0-3 belong to "frequently bought with" items, the rest to suggested items.
        switch (this.mode) {
            // Both fields are checked for null before use; a null activity or model makes the
            // check throw instead of showing a message.
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(model, "$frequentlyBoughtWith");
                // For mode 0 and a product named Rice, the parts "onFrequentlyBoughtWith ", "Rice"
                // and " onClickImage" are appended in that order and the result is passed to
                // showMessage.
                activity.getModal().showMessage(
                        app.support.Outlines.newBuilder("onFrequentlyBoughtWith ")
                                .append(model.getName())
                                .append(" onClickImage").toString());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(model, "$frequentlyBoughtWith");
                activity.getModal().showMessage(
                        app.support.Outlines.newBuilder("onFrequentlyBoughtWith ")
                                .append(model.getName())
                                .append(" addToCart").toString());
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(model, "$frequentlyBoughtWith");
                activity.getModal().showMessage(
                        app.support.Outlines.newBuilder("onFrequentlyBoughtWith ")
                                .append(model.getName())
                                .append(" minus").toString());
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(model, "$frequentlyBoughtWith");
                activity.getModal().showMessage(
                        app.support.Outlines.newBuilder("onFrequentlyBoughtWith ")
                                .append(model.getName())
                                .append(" add").toString());
                return;
            // From here on the prefix switches to "onSuggestedItems " while the action words
            // repeat the same sequence as modes 0 to 3.
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(model, "$suggestedItem");
                activity.getModal().showMessage(
                        app.support.Outlines.newBuilder("onSuggestedItems ")
                                .append(model.getName())
                                .append(" onClickImage").toString());
                return;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(model, "$suggestedItem");
                activity.getModal().showMessage(
                        app.support.Outlines.newBuilder("onSuggestedItems ")
                                .append(model.getName())
                                .append(" addToCart").toString());
                return;
            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(model, "$suggestedItem");
                activity.getModal().showMessage(
                        app.support.Outlines.newBuilder("onSuggestedItems ")
                                .append(model.getName())
                                .append(" minus").toString());
                return;
            // Mode 7 and any value outside 0 to 6, negatives included, land here and report the
            // add action for a suggested item.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(model, "$suggestedItem");
                activity.getModal().showMessage(
                        app.support.Outlines.newBuilder("onSuggestedItems ")
                                .append(model.getName())
                                .append(" add").toString());
                return;
        }
    }
}
