package app.dialog2;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Action 0 invokes the static callback, when one is set, before the dialog is dismissed. Every
 * other action dismisses it without the callback.
 */
public final class FragmentCloseClickListener implements View.OnClickListener {

    public final int action;

    public final VoucherAmountExceededDialog host;

    public FragmentCloseClickListener(VoucherAmountExceededDialog voucherAmountExceededDialog, int i) {
        this.action = i;
        this.host = voucherAmountExceededDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                androidx.fragment.app.DialogFragment this$0 = this.host;
                VoucherAmountExceededDialog voucherAmountExceededDialog = VoucherAmountExceededDialog.instance;
                // A null callback is skipped, and the dismiss still follows.
                Function0<Unit> function0 = VoucherAmountExceededDialog.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                this$0.dismiss();
                return;
            }
            default: {
                androidx.fragment.app.DialogFragment this$02 = this.host;
                VoucherAmountExceededDialog voucherAmountExceededDialog2 = VoucherAmountExceededDialog.instance;
                this$02.dismiss();
                return;
            }
        }
    }
}
