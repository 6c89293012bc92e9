package catalog;

import android.view.View;

import app.auth2.BaseActivity;

import com.bridetix.puregold.ui.activity.main.home.vendor_corner.detail.SolroRenDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 handles "view all" for frequently bought items. Every other mode handles it for suggested
 * items.
 */
public final class SolroRenViewAllClickListener implements View.OnClickListener {
    public final int mode;
    public final SolroRenDetailActivity activity;

    public SolroRenViewAllClickListener(
            SolroRenDetailActivity solroRenDetailActivity, int i) {
        this.mode = i;
        this.activity = solroRenDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Both branches only show a text message through the activity's modal. Neither
            // navigates.
            case 0:
                BaseActivity solroRenDetailActivity = this.activity;
                int i = SolroRenDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(solroRenDetailActivity, "this$0");
                solroRenDetailActivity.getModal().showMessage("onFrequentlyBoughtWith view all");
                return;
            // Any mode other than 0, including negative values, lands here.
            default:
                BaseActivity solroRenDetailActivity2 = this.activity;
                int i2 = SolroRenDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(solroRenDetailActivity2, "this$0");
                solroRenDetailActivity2.getModal().showMessage("onSuggestedItems view all");
                return;
        }
    }
}
