package app.dialog;

import android.view.View;

import f.j_2;

import il.a_2;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Custom condition that determines whether to dismiss or not.
     */
    public final a_2 condition;
    public final BaseBindingDialog host;

    public DismissClickListener(a_2 function0, BaseBindingDialog baseBindingDialog, int mode) {
        this.mode = mode;
        this.condition = function0;
        this.host = baseBindingDialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches behave the same, and any mode other than 0 takes the default one.
        switch (this.mode) {
            case 0:
                a8.e.j("$dismiss", this.condition);
                a8.e.j("this$0", this.host);
                // Dismisses only when condition yields true. A null result throws
                // NullPointerException, and a non-Boolean result throws ClassCastException.
                if (((Boolean) this.condition.a()).booleanValue()) {
                    j_2 appDialog = this.host.dialog;
                    if (appDialog != null) {
                        appDialog.dismiss();
                    } else {
                        // A missing dialog is not skipped: if a8.e.t returns, throw null raises
                        // NullPointerException.
                        a8.e.t("dialog");
                        throw null;
                    }
                }
                return;
            default:
                a8.e.j("$dismiss", this.condition);
                a8.e.j("this$0", this.host);
                if (((Boolean) this.condition.a()).booleanValue()) {
                    j_2 otherDialog = this.host.dialog;
                    if (otherDialog != null) {
                        otherDialog.dismiss();
                    } else {
                        a8.e.t("dialog");
                        throw null;
                    }
                }
                return;
        }
    }
}
