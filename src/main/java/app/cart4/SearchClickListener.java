/*
 * One click-listener class serves two controls on the search items screen, chosen by the action
 * code given at construction. Code 0 goes back as if the Back key were pressed. Any other code
 * empties the toolbar search field and moves focus into it. Both paths only call into the activity
 * passed in.
 */
package app.cart4;

import android.view.View;

import com.bridetix.puregold.ui.activity.main.home.store.search.SearchItemsActivity;

import app.auth2.BaseActivity;
import app.binding.SearchItemsBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final SearchItemsActivity activity;

    public SearchClickListener(SearchItemsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 has its own case, so every other value, negatives included, takes the default
        // branch.
        switch(action) {
            case 0:
                backToPreviousActivity(view);
                break;
            default:
                setSearchBarEditable(view);
        }
    }

    private void backToPreviousActivity(View view) {
        SearchItemsActivity activity = this.activity;

        int defaultIndex = SearchItemsActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    // Clears the search input and focuses it
    private void setSearchBarEditable(View view) {
        BaseActivity activity = this.activity;

        int defaultIndex = SearchItemsActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // getBinding is declared on the base activity, so the cast assumes this screen's binding
        // is a SearchItemsBindingBase and throws ClassCastException otherwise.
        SearchItemsBindingBase binding = (SearchItemsBindingBase) activity.getBinding();
        // The text is cleared before focus is requested, so the cursor lands in an already empty
        // field.
        binding.toolbarSearchView.editText.setText("");
        binding.toolbarSearchView.editText.requestFocus();
    }
}
