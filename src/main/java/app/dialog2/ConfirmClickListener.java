/*
 * Forwards a click to the PromoVoucherPuretreatsInterface given at construction, then hides the
 * dialog through PromoVoucherDialog.Controller. Action 0 calls onPuretreatsClose and every other
 * action calls onPuretreatsCancel.
 */
package app.dialog2;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    public final int action;

    public final PromoVoucherDialog.PromoVoucherPuretreatsInterface callback;

    public ConfirmClickListener(PromoVoucherDialog.PromoVoucherPuretreatsInterface promoVoucherPuretreatsInterface, int action) {
        this.action = action;
        this.callback = promoVoucherPuretreatsInterface;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                PromoVoucherDialog.PromoVoucherPuretreatsInterface mInterface = this.callback;
                PromoVoucherDialog.Controller controller = PromoVoucherDialog.Controller;
                // The interface call comes before hide(), so an exception thrown by it skips
                // hide() and the dialog stays as it was.
                mInterface.onPuretreatsClose();
                PromoVoucherDialog.Controller.hide();
                return;
            }
            default: {
                PromoVoucherDialog.PromoVoucherPuretreatsInterface mInterface2 = this.callback;
                PromoVoucherDialog.Controller controller2 = PromoVoucherDialog.Controller;
                mInterface2.onPuretreatsCancel();
                PromoVoucherDialog.Controller.hide();
                return;
            }
        }
    }
}
