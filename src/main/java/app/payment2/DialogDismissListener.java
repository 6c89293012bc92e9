/*
 * A click listener that closes the dialog it was built with. The mode is stored only to pick a
 * branch in onClick, and every branch ends in the same dismiss call, so a click has the same
 * effect for any mode.
 */
package app.payment2;

import android.app.Dialog;
import android.view.View;

import com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity;
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.payment_method.EldeRioMethodActivity;

/**
 * Whatever the mode, a click only dismisses the dialog (modes 0 and 1 serve PaymentMethodActivity's
 * dialogs, the others EldeRioMethodActivity's).
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
