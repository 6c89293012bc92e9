/*
 * Writes a date chosen in a DatePickerDialog back into one of three form screens. The mode given
 * at construction picks the screen, and activity is cast to that screen's class inside onDateSet,
 * so a mode paired with the wrong activity throws ClassCastException on the first pick, not at
 * construction. Each branch builds a Calendar from the picked year, month and day, formats it with
 * FormatUtils.formatDate and sets the text of one bound TextView. The wallet registration branch
 * also refreshes its submit button after setting the text.
 */
package app.form;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.auth2.BaseActivity;

import app.binding.PerksApplicationFormBinding;
import app.binding.UpdateCustomerProfileBinding;
import app.binding.WalletRegistrationBinding;

import app.support.FormatUtils;

import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity;
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateCustomerProfileActivity;
import com.bridetix.puregold.ui.activity.main.wallet.registration.PuregoldWalletRegistrationActivity;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 selects the perks application form, 1 the customer profile update screen, and any other
     * value the wallet registration screen.
     */
    public final int mode;
    public final BaseActivity activity;

    public DatePickedListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.mode) {
            case 0:
                BaseActivity perksApplicationFormActivity = (PerksApplicationFormActivity) this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(perksApplicationFormActivity, "this$0");
                // Calendar.getInstance starts at the current moment and only year, month and day
                // are replaced, so the time of day stays the current one; the date-only patterns
                // below do not show it.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                // DatePicker reports month zero-based, as Calendar.MONTH expects, so it passes
                // through unchanged: March arrives as 2.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                TextView view = ((PerksApplicationFormBinding) perksApplicationFormActivity.getBinding()).birthdate;
                DecimalFormat format = FormatUtils.pesoFormat;
                Date time = calendar.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "time");
                // This pattern asks for the full month name, two-digit day and four-digit year, so
                // 5 March 1990 is shown as "March 05, 1990" in an English locale.
                view.setText(FormatUtils.formatDate("MMMM dd, yyyy", time));
                return;
            case 1:
                BaseActivity updateCustomerProfileActivity = (UpdateCustomerProfileActivity) this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateCustomerProfileActivity, "this$0");
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(Calendar.YEAR, year);
                calendar2.set(Calendar.MONTH, month);
                calendar2.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                TextView birthdayValue = ((UpdateCustomerProfileBinding) updateCustomerProfileActivity.getBinding()).contactInfoBirthdayValue;
                DecimalFormat format2 = FormatUtils.pesoFormat;
                Date time2 = calendar2.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time2, "time");
                // Same pattern as the perks form, so both screens show the birthday in the same
                // shape.
                birthdayValue.setText(FormatUtils.formatDate("MMMM dd, yyyy", time2));
                return;
            default:
                PuregoldWalletRegistrationActivity puregoldWalletRegistrationActivity = (PuregoldWalletRegistrationActivity) this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(puregoldWalletRegistrationActivity, "this$0");
                Calendar calendar3 = Calendar.getInstance();
                calendar3.set(Calendar.YEAR, year);
                calendar3.set(Calendar.MONTH, month);
                calendar3.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                TextView emailField = ((WalletRegistrationBinding) puregoldWalletRegistrationActivity.getBinding()).emailField;
                DecimalFormat format3 = FormatUtils.pesoFormat;
                Date time3 = calendar3.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time3, "time");
                // This branch uses a shorter pattern with day first and an abbreviated month, so
                // the same date is shown as "05 Mar 1990" in an English locale.
                emailField.setText(FormatUtils.formatDate("dd MMM yyyy", time3));
                // Called only after setText, so updateSubmitButtonState sees the field already
                // holding the new date.
                puregoldWalletRegistrationActivity.updateSubmitButtonState();
                return;
        }
    }
}
