/*
 * Handles the buttons of the wallet dialogs shown from the payment method screen. Mode 0 opens
 * wallet cash-in for the amount still missing. Any other mode opens wallet onboarding, passing on
 * the customer extra. Each branch dismisses the dialog after starting navigation.
 */
package app.payment2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity;
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.PuregoldWalletCashInActivity;
import com.bridetix.puregold.ui.activity.main.wallet.get_started.PuregoldWalletGetStartedActivity;

import kotlin.text.StringsKt;

public final class PaymentDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;
    public final PaymentMethodActivity activity;

    public PaymentDialogClickListener(PaymentMethodActivity paymentMethodActivity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = paymentMethodActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PaymentMethodActivity paymentMethodActivity = this.activity;
                Dialog dialog = this.dialog;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromWalletHome", false);
                // The donation flag is added only when set, so the cash-in screen sees it absent
                // rather than false otherwise.
                if (paymentMethodActivity.getIntent().getBooleanExtra("isFromDonationDrive", false)) {
                    bundle.putBoolean("isFromDonationDrive", true);
                }
                double d = 0.0d;
                String stringExtra = paymentMethodActivity.getIntent().getStringExtra("totalAmount");
                String amount;
                // The peso sign and thousands commas are stripped and the text trimmed:
                // "₱1,250.50" parses to 1250.5. A missing extra leaves 0.0, and text left empty or
                // non-numeric after stripping makes parseDouble throw NumberFormatException.
                if (stringExtra != null
                        && (amount = StringsKt.trim((CharSequence) StringsKt.replace(StringsKt.replace(stringExtra, "₱", "", false), ",", "", false)).toString()) != null) {
                    d = Double.parseDouble(amount);
                }
                // This is the total minus the wallet balance: 1250.5 with a balance of 200 gives
                // "1050.5". It is zero or negative when the balance already covers the total.
                bundle.putString("requiredAmount", String.valueOf(d - paymentMethodActivity.getWalletBalance()));
                bundle.putBoolean("isFromPerksCheckout", paymentMethodActivity.getIntent().getBooleanExtra("isFromPerksCheckout", false));
                paymentMethodActivity.navigateForResultWithBundle(PuregoldWalletCashInActivity.class, 1191, bundle);
                dialog.dismiss();
                return;
            default:
                PaymentMethodActivity paymentMethodActivity2 = this.activity;
                Dialog dialog2 = this.dialog;
                // Only perks checkout waits for a result, using the same request code 1191 as the
                // cash-in branch. Other callers navigate without one.
                if (paymentMethodActivity2.getIntent().getBooleanExtra("isFromPerksCheckout", false)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("customer", paymentMethodActivity2.getIntent().getSerializableExtra("customer"));
                    bundle2.putBoolean("isFromJaldeTiaModule", false);
                    bundle2.putBoolean("isFromPerksCheckout", paymentMethodActivity2.getIntent().getBooleanExtra("isFromPerksCheckout", false));
                    paymentMethodActivity2.navigateForResultWithBundle(PuregoldWalletGetStartedActivity.class, 1191, bundle2);
                } else {
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("customer", paymentMethodActivity2.getIntent().getSerializableExtra("customer"));
                    bundle3.putBoolean("isFromJaldeTiaModule", false);
                    paymentMethodActivity2.navigateWithBundle(bundle3, PuregoldWalletGetStartedActivity.class);
                }
                dialog2.dismiss();
                return;
        }
    }
}
