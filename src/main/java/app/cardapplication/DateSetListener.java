/*
 * Turns a date picked in a DatePickerDialog into display text on the card application form. The
 * two modes share every step and differ only in the target TextView.
 */
package app.cardapplication;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.binding.TnapApplicationFormBinding;
import app.support.FormatUtils;
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Writes the picked date into a form field. Mode 0 fills tnapApplicationFormBirthdate and any other mode fills
 * tnapApplicationFormPermitExpiration.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final TnapApplicationFormActivity activity;

    public DateSetListener(TnapApplicationFormActivity activity, int method) {
        this.mode = method;
        this.activity = activity;
    }

    /**
     * 0 selects the birthdate field; any other value selects the permit expiration field.
     */
    public final int mode;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (mode) {
            case 0: {
                TnapApplicationFormActivity this$0 = activity;
                int defaultIndex = TnapApplicationFormActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The calendar starts at the current moment and only year, month and day are
                // replaced, so the time of day is kept. The month arrives zero-based from the
                // picker, as Calendar expects. Calendar resolves its fields only at getTime, so
                // the order of the three sets does not change the result.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                TnapApplicationFormBinding binding = this$0.getBinding();
                TextView textView = binding.tnapApplicationFormBirthdate;
                DecimalFormat decimalFormat = FormatUtils.pesoFormat;
                Date time = calendar.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "time");
                // In SimpleDateFormat terms the pattern asks for the full month name, a two-digit
                // day and a four-digit year. For example, year 1990, month 0 and day 5 read
                // January 05, 1990 in an English locale.
                textView.setText(FormatUtils.formatDate("MMMM dd, yyyy", time));
                return;
            }
            default: {
                TnapApplicationFormActivity this$0 = activity;
                int defaultIndex = TnapApplicationFormActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                TnapApplicationFormBinding binding = this$0.getBinding();
                // Same steps as mode 0; only this target field differs.
                TextView textView = binding.tnapApplicationFormPermitExpiration;
                DecimalFormat decimalFormat = FormatUtils.pesoFormat;
                Date time = calendar.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "time");
                textView.setText(FormatUtils.formatDate("MMMM dd, yyyy", time));
                return;
            }
        }
    }
}
