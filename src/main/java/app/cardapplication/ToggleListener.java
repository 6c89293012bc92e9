/*
 * Re-evaluates a submit button whenever a checkbox or switch changes, ignoring which button
 * changed and its new state. Mode 0 asks the card application form and any other mode asks the
 * wallet registration screen.
 */
package app.cardapplication;

import android.widget.CompoundButton;

import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity;
import com.bridetix.puregold.ui.activity.main.wallet.registration.PuregoldWalletRegistrationActivity;

import app.auth2.BaseActivity;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseActivity activity;

    public ToggleListener(BaseActivity activity, int method) {
        this.mode = method;
        this.activity = activity;
    }

    public final int mode;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0: {
                BaseActivity this$0 = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((TnapApplicationFormActivity) this$0).updateSubmitButton();
                return;
            }
            default: {
                // The cast runs before the null check, and casting null succeeds, so a null
                // activity still fails at the check; a different activity type fails with
                // ClassCastException.
                PuregoldWalletRegistrationActivity this$0 = (PuregoldWalletRegistrationActivity) activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updateSubmitButtonState();
            }
        }
    }
}
