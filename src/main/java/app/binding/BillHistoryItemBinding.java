/*
 * Wraps one inflated bill-history row, holding its root layout and three text views for amount,
 * biller and status. The static inflate builds the row from item_bill_history, looks up each text
 * view by ID in turn and fails at once if any is absent. The constructor only stores the
 * references, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bridetix.puregold.R;

import androidx.viewbinding.ViewBindings;

public final class BillHistoryItemBinding {
    public final int rootIndex;
    public final AppCompatTextView amountText;
    public final AppCompatTextView billerText;
    public final AppCompatTextView statusText;
    public final LinearLayoutCompat root;

    public BillHistoryItemBinding(LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, int rootIndex) {
        this.rootIndex = rootIndex;
        this.root = linearLayoutCompat;
        this.amountText = appCompatTextView;
        this.billerText = appCompatTextView2;
        this.statusText = appCompatTextView3;
    }

    public static BillHistoryItemBinding inflate(LayoutInflater layoutInflater) {
        // The row is inflated with no parent and is not attached, so the caller must add the root
        // to a container itself.
        View viewInflate = layoutInflater.inflate(R.layout.item_bill_history, null, false);
        // i always holds the ID being looked up, so the exception below names the first missing
        // view; for example, if the biller view is absent, i is bill_history_biller when the chain
        // stops.
        int i = R.id.bill_history_amount;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.bill_history_amount);
        if (appCompatTextView != null) {
            i = R.id.bill_history_biller;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.bill_history_biller);
            if (appCompatTextView2 != null) {
                i = R.id.bill_history_status;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.bill_history_status);
                if (appCompatTextView3 != null) {
                    return new BillHistoryItemBinding((LinearLayoutCompat) viewInflate, appCompatTextView, appCompatTextView2, appCompatTextView3, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    public final LinearLayoutCompat getRoot() {
        // Both branches return the same root, whatever rootIndex holds.
        switch (this.rootIndex) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
