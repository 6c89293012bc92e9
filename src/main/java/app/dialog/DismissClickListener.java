/*
 * Handles a click by asking the condition whether to close, then dismissing the AlertDialog held
 * by the host when the answer is true. The mode picks a switch branch, and both branches run the
 * same steps: null checks, invoke the condition, then dismiss or throw. host.dialog must be
 * assigned before a click that passes the condition, since a null dialog ends in an exception
 * rather than a silent skip.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Only selects the switch branch: 0 takes the first case and any other value takes the
     * default, which repeats the same steps.
     */
    public final int mode;

    /**
     * Custom condition that determines whether to dismiss or not.
     */
    public final Function0<Boolean> condition;
    /**
     * Its dialog field is read on every accepted click rather than stored here, so a dialog
     * assigned after construction is still found.
     */
    public final BaseBindingDialog host;

    public DismissClickListener(Function0<Boolean> function0, BaseBindingDialog baseBindingDialog, int mode) {
        this.mode = mode;
        this.condition = function0;
        this.host = baseBindingDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.condition, "$dismiss");
                Intrinsics.checkNotNullParameter(this.host, "this$0");
                // Dismisses only when condition yields true. A null result throws
                // NullPointerException.
                if (this.condition.invoke().booleanValue()) {
                    AlertDialog appDialog = this.host.dialog;
                    if (appDialog != null) {
                        appDialog.dismiss();
                    } else {
                        // A missing dialog is not skipped: if throwUninitializedPropertyAccessException returns, throw null raises
                        // NullPointerException.
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                }
                return;
            default:
                // Same sequence as mode 0, including the exception when host.dialog is null.
                Intrinsics.checkNotNullParameter(this.condition, "$dismiss");
                Intrinsics.checkNotNullParameter(this.host, "this$0");
                if (this.condition.invoke().booleanValue()) {
                    AlertDialog otherDialog = this.host.dialog;
                    if (otherDialog != null) {
                        otherDialog.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                }
                return;
        }
    }
}
