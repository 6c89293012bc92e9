/*
 * Dismisses the host ZalveNexDialog's alertDialog on click, first running one of its callbacks.
 * Action 0 invokes onConfirm, action 1 invokes onCancel, and any other value invokes neither.
 */
package app.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int action;

    public final ZalveNexDialog host;

    public DialogDismissClickListener(ZalveNexDialog zalveNexDialog, int action) {
        this.action = action;
        this.host = zalveNexDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                ZalveNexDialog this$0 = this.host;
                // The callback runs before alertDialog is checked, so it has already run when the
                // check below throws.
                this$0.onConfirm.invoke();
                AlertDialog appDialog = this$0.alertDialog;
                // An unassigned alertDialog throws an uninitialized-property exception naming
                // "instance" instead of being skipped.
                if (appDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    // The call above always throws, so this line is never reached; it keeps the
                    // branch from falling through to dismiss().
                    throw null;
                }
                appDialog.dismiss();
                return;
            }
            case 1: {
                ZalveNexDialog this$02 = this.host;
                // Same order as action 0: onCancel runs first, then the alertDialog check and
                // dismiss.
                this$02.onCancel.invoke();
                AlertDialog appDialog2 = this$02.alertDialog;
                if (appDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                appDialog2.dismiss();
                return;
            }
            // Any action other than 0 or 1, negatives included, lands here and only dismisses.
            default: {
                ZalveNexDialog this$03 = this.host;
                AlertDialog appDialog3 = this$03.alertDialog;
                if (appDialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                appDialog3.dismiss();
                return;
            }
        }
    }
}
