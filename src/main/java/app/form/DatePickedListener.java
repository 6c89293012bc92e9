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
    public final int mode;
    public final BaseActivity activity;

    public DatePickedListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // mode picks the activity type: 0 is PerksApplicationFormActivity, 1 is
        // UpdateCustomerProfileActivity, and anything else is PuregoldWalletRegistrationActivity.
        // A mismatched activity throws ClassCastException.
        switch (this.mode) {
            case 0:
                BaseActivity perksApplicationFormActivity = (PerksApplicationFormActivity) this.activity;
                int requestCodeBase = PerksApplicationFormActivity.REQUEST_CODE_BASE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(perksApplicationFormActivity, "this$0");
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. DatePicker months
                // are zero-based like Calendar's, so month is passed without adjustment. The time
                // of day stays at the current time, and only the date is shown.
                Calendar instance = Calendar.getInstance();
                instance.set(1, year);
                instance.set(2, month);
                instance.set(5, dayOfMonth);
                TextView view = ((PerksApplicationFormBinding) perksApplicationFormActivity.getBinding()).birthdate;
                DecimalFormat format = FormatUtils.pesoFormat;
                Date time = instance.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "time");
                // Formats as full month name, two-digit day and four-digit year.
                view.setText(FormatUtils.formatDate("MMMM dd, yyyy", time));
                return;
            case 1:
                BaseActivity updateCustomerProfileActivity = (UpdateCustomerProfileActivity) this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateCustomerProfileActivity, "this$0");
                Calendar instance2 = Calendar.getInstance();
                instance2.set(1, year);
                instance2.set(2, month);
                instance2.set(5, dayOfMonth);
                TextView view2 = ((UpdateCustomerProfileBinding) updateCustomerProfileActivity.getBinding()).contactInfoBirthdayValue;
                DecimalFormat format2 = FormatUtils.pesoFormat;
                Date time2 = instance2.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time2, "time");
                view2.setText(FormatUtils.formatDate("MMMM dd, yyyy", time2));
                return;
            default:
                PuregoldWalletRegistrationActivity puregoldWalletRegistrationActivity = (PuregoldWalletRegistrationActivity) this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(puregoldWalletRegistrationActivity, "this$0");
                Calendar instance3 = Calendar.getInstance();
                instance3.set(1, year);
                instance3.set(2, month);
                instance3.set(5, dayOfMonth);
                TextView view3 = ((WalletRegistrationBinding) puregoldWalletRegistrationActivity.getBinding()).emailField;
                DecimalFormat format3 = FormatUtils.pesoFormat;
                Date time3 = instance3.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time3, "time");
                // The wallet form uses a different pattern: two-digit day, abbreviated month, then
                // year.
                view3.setText(FormatUtils.formatDate("dd MMM yyyy", time3));
                // Runs after the text is set, so the button state reflects the picked date.
                puregoldWalletRegistrationActivity.updateSubmitButtonState();
                return;
        }
    }
}
