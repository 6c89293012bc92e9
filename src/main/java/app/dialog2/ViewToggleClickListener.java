package app.dialog2;

import android.view.View;

import app.binding.CashInBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each action hides one layout and shows another. Actions 0 to 4 are fixed pairs. Any other value
 * depends on pendingJaldeTiaTarget.
 */
public final class ViewToggleClickListener implements View.OnClickListener {

    public final int action;

    public final CashInBinding owner;

    public ViewToggleClickListener(CashInBinding cashInBinding, int i) {
        this.action = i;
        this.owner = cashInBinding;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                CashInBinding this_with = this.owner;
                PromoVoucherDialog.Controller controller = PromoVoucherDialog.Controller;
                // Actions 0 and 4 both hide feeLayout3 but reveal different layouts. Action 4 also
                // relabels amountLabel.
                this_with.feeLayout3.setVisibility(View.GONE);
                this_with.buttonsLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                CashInBinding this_with2 = this.owner;
                PromoVoucherDialog.Controller controller2 = PromoVoucherDialog.Controller;
                this_with2.otherLayout2.setVisibility(View.GONE);
                this_with2.footerLayout2.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                CashInBinding this_with3 = this.owner;
                PromoVoucherDialog.Controller controller3 = PromoVoucherDialog.Controller;
                // Actions 2 and 3 both hide bankLayout3. The action alone decides whether
                // bankLayout or formScroll appears.
                this_with3.bankLayout3.setVisibility(View.GONE);
                this_with3.bankLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 3: {
                CashInBinding this_with4 = this.owner;
                PromoVoucherDialog.Controller controller4 = PromoVoucherDialog.Controller;
                this_with4.bankLayout3.setVisibility(View.GONE);
                this_with4.formScroll.setVisibility(View.VISIBLE);
                return;
            }
            case 4: {
                CashInBinding this_with5 = this.owner;
                PromoVoucherDialog.Controller controller5 = PromoVoucherDialog.Controller;
                // The label is "Redeem " followed by the static promoName. A promoName of "Gift"
                // shows "Redeem Gift".
                StringBuilder builder = android.support.v4.media.Outlines.k("Redeem ");
                builder.append(PromoVoucherDialog.promoName);
                this_with5.amountLabel.setText(builder.toString());
                this_with5.feeLayout3.setVisibility(View.GONE);
                this_with5.amountLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                CashInBinding this_with6 = this.owner;
                PromoVoucherDialog.Controller controller6 = PromoVoucherDialog.Controller;
                this_with6.feeLayout.setVisibility(View.GONE);
                // Only these two exact strings reveal a layout, and each then resets the target to
                // "". A repeated click, or any other value, only hides feeLayout and leaves the
                // target as it is.
                if (Intrinsics.areEqual(PromoVoucherDialog.jaldeTiaType, "buyloadforme")) {
                    this_with6.feeLayout3.setVisibility(View.VISIBLE);
                    PromoVoucherDialog.jaldeTiaType = "";
                    return;
                } else if (Intrinsics.areEqual(PromoVoucherDialog.jaldeTiaType, "buyloadforothers")) {
                    this_with6.amountLayout.setVisibility(View.VISIBLE);
                    PromoVoucherDialog.jaldeTiaType = "";
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
