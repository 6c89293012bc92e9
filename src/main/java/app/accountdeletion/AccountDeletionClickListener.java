/*
 * Handles the clicks of the account deletion screen, with the action number given at construction
 * choosing the work. Action 0 and the default case read the customer token from PreferencesStore
 * and enqueue a cancel or a request call on a fresh JaldeTiaPresenter's api service. The result
 * goes to an observer bound to that presenter and its view. Action 1 asks a fresh presenter to
 * confirm deletion, and action 2 clears the stored account deletion value and closes the activity.
 */
package app.accountdeletion;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import app.auth2.BasePresenter;
import app.network.ApiCall;
import app.support.PreferencesStore;

import com.bridetix.puregold.ui.activity.main.account.account_deletion.AccountDeletionActivity;

public final class AccountDeletionClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; 0, 1 and 2 pick their own branch, and any other value, such as 3, falls
     * to the request-deletion branch.
     */
    public final int action;
    public final AccountDeletionActivity activity;

    public AccountDeletionClickListener(AccountDeletionActivity accountDeletionActivity, int action) {
        this.action = action;
        this.activity = accountDeletionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AccountDeletionActivity accountDeletionActivity = this.activity;
                Intrinsics.checkNotNullParameter(accountDeletionActivity, "this$0");
                JaldeTiaPresenter jaldeTiaPresenter = new JaldeTiaPresenter(accountDeletionActivity);
                String customerToken = PreferencesStore.provider.getInstance().getCustomerToken();
                // Without a token nothing is sent: the miss is only logged and the click does
                // nothing more.
                if (customerToken != null) {
                    // The header comes from BasePresenter.bearerHeader applied to the token, and
                    // the same call object is handed to its observer so the observer can refer
                    // back to it.
                    ApiCall<Boolean> cancelCall = jaldeTiaPresenter.apiService.cancelAccountDeletion(BasePresenter.bearerHeader(customerToken));
                    JaldeTiaView deletionView = jaldeTiaPresenter.view;
                    cancelCall.enqueue(new BooleanResultObserver(cancelCall, jaldeTiaPresenter, deletionView));
                    return;
                } else {
                    Log.e("cancelAccountDeletion", "customerToken not found");
                    return;
                }
            case 1:
                AccountDeletionActivity accountDeletionActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(accountDeletionActivity2, "this$0");
                // Each click builds a new presenter, so no presenter state carries over between
                // clicks.
                new JaldeTiaPresenter(accountDeletionActivity2).confirmDeletion();
                return;
            case 2:
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Works only on local state: no network call is made on this path.
                PreferencesStore.provider.getInstance().setAccountDeletion(null);
                activity.finish();
                return;
            default:
                AccountDeletionActivity accountDeletionActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(accountDeletionActivity3, "this$0");
                JaldeTiaPresenter jaldeTiaPresenter3 = new JaldeTiaPresenter(accountDeletionActivity3);
                String customerToken3 = PreferencesStore.provider.getInstance().getCustomerToken();
                if (customerToken3 != null) {
                    ApiCall<String> requestCall = jaldeTiaPresenter3.apiService.requestAccountDeletion(BasePresenter.bearerHeader(customerToken3));
                    JaldeTiaView deletionView3 = jaldeTiaPresenter3.view;
                    requestCall.enqueue(new StringResultObserver(requestCall, jaldeTiaPresenter3, deletionView3));
                    return;
                }
                Log.e("requestAccountDeletion", "customerToken not found");
                return;
        }
    }
}
