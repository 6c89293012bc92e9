/*
 * Applies a date picked for the date of birth: it shows the date on the contact screen and, for a
 * signed-in customer, sends a profile update. The update model is built fresh from the email,
 * first and last name, a website id of 1 and the new date. When the activity's isApar flag is set,
 * an is_apar attribute is added. The model is then sent through the presenter's API service with a
 * bearer header, and CustomerCallback handles the reply.
 */
package app.customer;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.auth2.BasePresenter;
import app.network.ApiCall;
import app.support.FormatUtils;
import app.support.PreferencesStore;

import com.bridetix.puregold.global.pojo.model.AttributeModel;
import com.bridetix.puregold.global.pojo.model.CustomerModel;
import com.bridetix.puregold.global.pojo.request.UpdateProfileRequest;
import com.bridetix.puregold.ui.activity.main.account.contact_info.ContactInfoActivity;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateOfBirthListener implements DatePickerDialog.OnDateSetListener {
    public final ContactInfoActivity activity;
    public final CustomerModel customer;
    
    public DateOfBirthListener(ContactInfoActivity activity, CustomerModel customer) {
        this.activity = activity;
        this.customer = customer;
    }
    
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        ContactInfoActivity contactActivity = activity;
        CustomerModel customer = this.customer;
        Intrinsics.checkNotNullParameter(contactActivity, "this$0");
        Intrinsics.checkNotNullParameter(customer, "$customer");
        // Calendar.getInstance starts at the current time and only year, month and day are
        // replaced, so the time of day stays as it was.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // DatePicker months are zero-based like Calendar.MONTH, so the value passes through
        // unchanged; a March pick arrives as 2.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        TextView textView = contactActivity.getBinding().valueTwo;
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "time");
        textView.setText(FormatUtils.formatDate("MMMM dd, yyyy", time));
        CustomerPresenter customerPresenter = new CustomerPresenter(contactActivity);
        // A new model is sent rather than the given customer, so only the fields set below go into
        // the request.
        CustomerModel customerModel = new CustomerModel();
        customerModel.setEmail(customer.getEmail());
        customerModel.setWebsiteId(1);
        customerModel.setFirstName(customer.getFirstName());
        customerModel.setLastName(customer.getLastName());
        // The shown date is read back and sent in the API's date format
        customerModel.setDob(FormatUtils.formatDate("yyyy-MM-dd", FormatUtils.parseDate(String.valueOf(contactActivity.getBinding().valueTwo.getText()), "MMMM dd, yyyy")));
        if(contactActivity.isApar) {
            customerModel.getAttributes().add(new AttributeModel("is_apar", "1"));
        }
        // The label already shows the new date before this check, so without a token the screen
        // changes but nothing is sent.
        String authKey = PreferencesStore.Companion.getInstance().getCustomerToken();
        // The profile is only updated for a signed-in customer
        if(authKey != null) {
            ApiCall<CustomerModel> call = customerPresenter.apiService.updateProfile(BasePresenter.bearerHeader(authKey), new UpdateProfileRequest(customerModel));
            CustomerView customerView = customerPresenter.view;
            call.enqueue(new CustomerCallback(call, customerPresenter, customerView));
        }
    }
}
