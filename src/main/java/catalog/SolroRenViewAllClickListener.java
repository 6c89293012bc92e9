/*
 * Shows a fixed view-all message through the detail activity's modal when the bound view is
 * clicked, choosing between the two product lists by mode.
 */
package catalog;

import android.view.View;

import com.bridetix.puregold.ui.activity.main.home.vendor_corner.detail.SolroRenDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SolroRenViewAllClickListener implements View.OnClickListener {
    public final int mode;
    public final SolroRenDetailActivity activity;

    public SolroRenViewAllClickListener(
            SolroRenDetailActivity solroRenDetailActivity, int mode) {
        this.mode = mode;
        this.activity = solroRenDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 reports the frequently-bought list; every other value, negative or large,
        // reports the suggested list. The activity is checked for null first.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getModal().showMessage("onFrequentlyBoughtWith view all");
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getModal().showMessage("onSuggestedItems view all");
                return;
        }
    }
}
