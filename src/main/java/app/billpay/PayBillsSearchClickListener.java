/*
 * Handles clicks on the pay-bills search screen through one listener whose action id, fixed at
 * construction, picks the behaviour: id 0 goes back, and any other id resets the search by
 * clearing the query, returning to page 1, emptying the input field and focusing it.
 */
package app.billpay;

import android.view.View;

import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.search.PayBillsSearchActivity;

import app.binding.ListWithHeaderBinding;

public final class PayBillsSearchClickListener implements View.OnClickListener {
    public final int actionId;
    public final PayBillsSearchActivity activity;

    public PayBillsSearchClickListener(PayBillsSearchActivity payBillsSearchActivity, int actionId) {
        this.actionId = actionId;
        this.activity = payBillsSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special; every other id, not just 1, runs the reset branch.
        switch (actionId) {
            case 0: {
                PayBillsSearchActivity searchActivity = this.activity;
                searchActivity.onBackPressed();
                return;
            }
            default: {
                PayBillsSearchActivity searchActivity = this.activity;
                ListWithHeaderBinding listBinding = (ListWithHeaderBinding) searchActivity.getBinding();
                // Query and page are reset on the activity as well as the visible text, since
                // clearing only the field would leave the old query and page in place.
                searchActivity.setQuery("");
                searchActivity.setPage(1);
                listBinding.includedBinding.inputText.setText("");
                listBinding.includedBinding.inputText.requestFocus();
                return;
            }
        }
    }
}
