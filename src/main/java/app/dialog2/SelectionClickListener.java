/*
 * Ties one PromoVoucherJaldeTiaInterface and an action code to a view's click, so several buttons
 * can share this class with different codes.
 */
package app.dialog2;

import android.view.View;

/**
 * Action 0 calls onCancelJaldeTia and any other value calls onClose. Either way, Controller.hide()
 * follows the interface call.
 */
public final class SelectionClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Used on every click; a null interface passed to the constructor throws a
     * NullPointerException on the first click, before hide() runs.
     */
    public final PromoVoucherDialog.PromoVoucherJaldeTiaInterface callback;

    public SelectionClickListener(PromoVoucherDialog.PromoVoucherJaldeTiaInterface promoVoucherJaldeTiaInterface, int action) {
        this.action = action;
        this.callback = promoVoucherJaldeTiaInterface;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                PromoVoucherDialog.PromoVoucherJaldeTiaInterface mInterface = this.callback;
                PromoVoucherDialog.Controller controller = PromoVoucherDialog.Controller;
                // The interface call comes first, so an exception thrown from it means hide() is
                // never called.
                mInterface.onCancelJaldeTia();
                PromoVoucherDialog.Controller.hide();
                return;
            }
            default: {
                PromoVoucherDialog.PromoVoucherJaldeTiaInterface mInterface2 = this.callback;
                PromoVoucherDialog.Controller controller2 = PromoVoucherDialog.Controller;
                // Any action other than 0, negatives included, reaches onClose.
                mInterface2.onClose();
                PromoVoucherDialog.Controller.hide();
                return;
            }
        }
    }
}
