/*
 * Dismisses the dialog when it is cancelled. The listener holds no state, so one instance can
 * serve any dialog.
 */
package app.wallet2;

import android.content.DialogInterface;

import com.bridetix.puregold.ui.activity.main.wallet.home.PuregoldWalletHomeActivity;

public final class WalletCancelListener implements DialogInterface.OnCancelListener {
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int code = PuregoldWalletHomeActivity.initialCode;
        dialogInterface.dismiss();
    }
}
