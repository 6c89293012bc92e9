/*
 * Handles the two buttons of a payment-method dialog. Mode 0 forwards the customer from the
 * activity's intent to the wallet getting-started screen; any other mode parses the order total
 * from the intent, subtracts the wallet balance and starts the cash-in screen for a result with
 * that shortfall. Either way the dialog is dismissed after navigation is requested.
 */
package elderio;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.payment_method.EldeRioMethodActivity;
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.PuregoldWalletCashInActivity;
import com.bridetix.puregold.ui.activity.main.wallet.get_started.PuregoldWalletGetStartedActivity;

import kotlin.text.StringsKt;

public final class EldeRioClickListener implements View.OnClickListener {
    public final int mode;
    public final EldeRioMethodActivity activity;
    public final Dialog dialog;

    public EldeRioClickListener(
            EldeRioMethodActivity eldeRioMethodActivity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = eldeRioMethodActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 opens the wallet setup; any other mode opens cash-in for the missing amount.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Copies the customer extra unchanged, possibly null, and marks the launch as
                // coming from this module.
                Bundle bundle = new Bundle();
                bundle.putSerializable("customer",
                        activity.getIntent().getSerializableExtra("customer"));
                bundle.putBoolean("isFromJaldeTiaModule", true);
                activity.navigateWithBundle(bundle,
                        PuregoldWalletGetStartedActivity.class);
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Bundle cashInBundle = new Bundle();
                cashInBundle.putBoolean("isFromWalletHome", false);
                String rawAmount = activity.getIntent()
                        .getStringExtra("totalAmount");
                // Total stays 0 when the totalAmount extra is missing, so the required amount then
                // becomes the negated wallet balance.
                double total = 0.0d;
                String amountText = null;
                if (rawAmount != null) {
                    // Strips the peso sign and thousands separators, then trims: "₱1,250.50 "
                    // becomes "1250.50"; any other leftover text, or an empty string, makes
                    // parseDouble throw NumberFormatException.
                    String withoutPeso = StringsKt.replace(rawAmount, "\u20b1", "", false);
                    String withoutCommas = StringsKt.replace(withoutPeso, ",", "", false);
                    amountText = StringsKt.trim((CharSequence) withoutCommas).toString();
                }
                if (amountText != null) {
                    total = Double.parseDouble(amountText);
                }
                // No clamping: with total 1250.5 and balance 1000 the string is "250.5", and a
                // balance above the total yields a negative value.
                cashInBundle.putString("requiredAmount", String.valueOf(total - activity.getWalletBalance()));
                activity.navigateForResultWithBundle(
                        PuregoldWalletCashInActivity.class, 1191, cashInBundle);
                dialog.dismiss();
                return;
        }
    }
}
