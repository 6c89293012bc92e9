/*
 * Switches which panel of a CashInBinding is visible in response to a click. The last branch reads
 * static state on PromoVoucherDialog and clears it. Action 4 also sets amountLabel from promoName
 * before showing amountLayout.
 */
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

    /**
     * Layout binding whose views are toggled; fixed for the listener's lifetime.
     */
    public final CashInBinding owner;

    public ViewToggleClickListener(CashInBinding cashInBinding, int action) {
        this.action = action;
        this.owner = cashInBinding;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                CashInBinding cashIn = this.owner;
                PromoVoucherDialog.Controller controller = PromoVoucherDialog.Controller;
                cashIn.feeLayout3.setVisibility(View.GONE);
                cashIn.buttonsLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                CashInBinding cashIn = this.owner;
                PromoVoucherDialog.Controller controller = PromoVoucherDialog.Controller;
                cashIn.otherLayout2.setVisibility(View.GONE);
                cashIn.footerLayout2.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                CashInBinding cashIn = this.owner;
                PromoVoucherDialog.Controller controller = PromoVoucherDialog.Controller;
                // Actions 2 and 3 both hide bankLayout3 and differ only in the view they show:
                // bankLayout here, formScroll in action 3.
                cashIn.bankLayout3.setVisibility(View.GONE);
                cashIn.bankLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 3: {
                CashInBinding cashIn = this.owner;
                PromoVoucherDialog.Controller controller = PromoVoucherDialog.Controller;
                cashIn.bankLayout3.setVisibility(View.GONE);
                cashIn.formScroll.setVisibility(View.VISIBLE);
                return;
            }
            case 4: {
                CashInBinding cashIn = this.owner;
                PromoVoucherDialog.Controller controller = PromoVoucherDialog.Controller;
                // promoName is read at click time, so a change made after the listener was built
                // still shows in the label.
                StringBuilder builder = app.support.Outlines.newBuilder("Redeem ");
                builder.append(PromoVoucherDialog.promoName);
                cashIn.amountLabel.setText(builder.toString());
                cashIn.feeLayout3.setVisibility(View.GONE);
                cashIn.amountLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                CashInBinding cashIn = this.owner;
                PromoVoucherDialog.Controller controller = PromoVoucherDialog.Controller;
                // feeLayout is hidden on every click of this branch, even when jaldeTiaType
                // matches neither value.
                cashIn.feeLayout.setVisibility(View.GONE);
                // Intrinsics.areEqual is null-safe, so a null type matches neither value. After a
                // match the type is set to "", which equals neither value, so a second click
                // without a new type only hides feeLayout.
                if (Intrinsics.areEqual(PromoVoucherDialog.jaldeTiaType, "buyloadforme")) {
                    cashIn.feeLayout3.setVisibility(View.VISIBLE);
                    PromoVoucherDialog.jaldeTiaType = "";
                    return;
                } else if (Intrinsics.areEqual(PromoVoucherDialog.jaldeTiaType, "buyloadforothers")) {
                    cashIn.amountLayout.setVisibility(View.VISIBLE);
                    PromoVoucherDialog.jaldeTiaType = "";
                    return;
                } else {
                    // An unmatched type leaves jaldeTiaType unchanged.
                    return;
                }
            }
        }
    }
}
