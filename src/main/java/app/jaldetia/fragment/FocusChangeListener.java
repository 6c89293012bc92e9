/*
 * Reacts to focus changes on several screens' input fields, with type choosing how the target is
 * cast and what happens. Types 0, 1, 2 and 5 pass the focus flag to a setter on their screen and,
 * on gaining focus, move the cursor to the end of an input. Types 3 and 4 reformat a billing
 * amount when the field loses focus, and any other type swaps a text field's hint. The target must
 * be of the class its type expects, or the cast throws ClassCastException.
 */
package app.jaldetia.fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import belvano.JaldeTiaMobileDataFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.BillingActivity;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.eccash.EcCashBillingActivity;
import com.bridetix.puregold.ui.activity.main.home.store.voucher.redeem_load.SyraVanLoadActivity;

import app.binding.BillingBinding;
import app.binding.SyraVanLoadBinding;

import app.support.FormatUtils;


public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Only 0 to 5 have their own branches; any other value treats target as a TextInputEditText.
     */
    public final int type;
    public final Object target;

    public FocusChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                JaldeTiaFragment jaldeTiaFragment = (JaldeTiaFragment) this.target;
                Intrinsics.checkNotNullParameter(jaldeTiaFragment, "this$0");
                // The focus flag is passed on unchanged, so losing focus sets it false as well.
                jaldeTiaFragment.setAmountEntry(hasFocus);
                if (hasFocus) {
                    AppCompatEditText appCompatEditText = jaldeTiaFragment.getBinding().amountInput;
                    CharSequence text = appCompatEditText.getText();
                    // checkNotNull throws if the text is null. setSelection at the text length
                    // puts the cursor after the last character, for example at 3 for "150".
                    Intrinsics.checkNotNull(text);
                    appCompatEditText.setSelection(text.length());
                    return;
                }
                return;
            case 1:
                JaldeTiaMobileDataFragment jaldeTiaMobileDataFragment = (JaldeTiaMobileDataFragment) this.target;
                Intrinsics.checkNotNullParameter(jaldeTiaMobileDataFragment, "this$0");
                // Same pattern as type 0, applied to the search input of the mobile data screen.
                jaldeTiaMobileDataFragment.setCanSubmitNumber(hasFocus);
                if (hasFocus) {
                    AppCompatEditText appCompatEditText2 = jaldeTiaMobileDataFragment.getBinding().searchInput;
                    CharSequence text2 = appCompatEditText2.getText();
                    Intrinsics.checkNotNull(text2);
                    appCompatEditText2.setSelection(text2.length());
                    return;
                }
                return;
            case 2:
                ralrizo.JaldeTiaFragment jaldeTiaFragment2 = (ralrizo.JaldeTiaFragment) this.target;
                Intrinsics.checkNotNullParameter(jaldeTiaFragment2, "this$0");
                // Same pattern again, with the flag going to setActive and the cursor moving in
                // amountInput.
                jaldeTiaFragment2.setActive(hasFocus);
                if (hasFocus) {
                    AppCompatEditText appCompatEditText3 = jaldeTiaFragment2.getBinding().amountInput;
                    CharSequence text3 = appCompatEditText3.getText();
                    Intrinsics.checkNotNull(text3);
                    appCompatEditText3.setSelection(text3.length());
                    return;
                }
                return;
            case 3:
                BillingActivity billingActivity = (BillingActivity) this.target;
                Intrinsics.checkNotNullParameter(billingActivity, "this$0");
                // Only losing focus reformats; gaining focus leaves the text as typed.
                if (!hasFocus) {
                    CharSequence text4 = ((BillingBinding) billingActivity.getBinding()).amountInput.getText();
                    boolean isBlank = true;
                    // Null, zero-length and non-numeric text (such as ".") count as blank and are left
                    // as they are. Only a number reaches Double.parseDouble.
                    if (text4 != null && StringsKt.toDoubleOrNull(billingActivity.cleanAmount(text4.toString())) != null) {
                        isBlank = false;
                    }
                    if (!isBlank) {
                        TextView amountView = ((BillingBinding) billingActivity.getBinding()).amountInput;
                        String formatAmount = FormatUtils.formatAmount(Double.parseDouble(billingActivity.cleanAmount(String.valueOf(((BillingBinding) billingActivity.getBinding()).amountInput.getText()))));
                        Intrinsics.checkNotNullExpressionValue(formatAmount, "setPrice(\n              \u2026                        )");
                        // Every ₱ sign is removed from the formatted result, so a result such as
                        // "₱100.00" is shown as "100.00".
                        amountView.setText(formatAmount.replace("₱", ""));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                EcCashBillingActivity ecCashBillingActivity = (EcCashBillingActivity) this.target;
                Intrinsics.checkNotNullParameter(ecCashBillingActivity, "this$0");
                // Same rules as type 3, but the text is cleaned with stripCurrencyFormat.
                if (!hasFocus) {
                    CharSequence text5 = ecCashBillingActivity.getBinding().amountInput.getText();
                    boolean isEcCashBlank = true;
                    if (text5 != null && StringsKt.toDoubleOrNull(ecCashBillingActivity.stripCurrencyFormat(text5.toString())) != null) {
                        isEcCashBlank = false;
                    }
                    if (!isEcCashBlank) {
                        TextView ecCashAmountView = ecCashBillingActivity.getBinding().amountInput;
                        String formatAmount2 = FormatUtils.formatAmount(Double.parseDouble(ecCashBillingActivity.stripCurrencyFormat(String.valueOf(ecCashBillingActivity.getBinding().amountInput.getText()))));
                        Intrinsics.checkNotNullExpressionValue(formatAmount2, "setPrice(\n              \u2026                        )");
                        ecCashAmountView.setText(formatAmount2.replace("₱", ""));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                SyraVanLoadActivity syraVanLoadActivity = (SyraVanLoadActivity) this.target;
                Intrinsics.checkNotNullParameter(syraVanLoadActivity, "this$0");
                // As in types 0 to 2, the flag is set on both gaining and losing focus, but the
                // cursor only moves on gain.
                syraVanLoadActivity.setFormatValid(hasFocus);
                if (hasFocus) {
                    AppCompatEditText appCompatEditText6 = ((SyraVanLoadBinding) syraVanLoadActivity.getBinding()).codeInput;
                    CharSequence text6 = appCompatEditText6.getText();
                    Intrinsics.checkNotNull(text6);
                    appCompatEditText6.setSelection(text6.length());
                    return;
                }
                return;
            default:
                TextInputEditText textInputEditText = (TextInputEditText) this.target;
                Intrinsics.checkNotNullParameter(textInputEditText, "$this_apply");
                // The hint is "0" while the field has focus and "₱ 0" once focus leaves.
                if (hasFocus) {
                    textInputEditText.setHint("0");
                    return;
                } else {
                    textInputEditText.setHint("₱ 0");
                    return;
                }
        }
    }
}
