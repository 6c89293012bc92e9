/*
 * Declares the data-binding shape for a receipt showing a title, amount and date, plus the
 * transaction and adapter variables that subclasses set. Subclasses also implement setTransaction.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.adapter.JaldeTiaTransactionAdapter;

import com.bridetix.puregold.global.pojo.model.JaldeTiaTransaction;

public abstract class JaldeTiaReceiptBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    public JaldeTiaTransaction transaction;
    public JaldeTiaTransactionAdapter viewModel;

    public JaldeTiaReceiptBinding(View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, Object obj) {
        // The 1 is the number of observable local fields the base binding tracks.
        super(obj, view, 1);
        this.titleText = appCompatTextView;
        this.amountText = appCompatTextView2;
        this.dateText = appCompatTextView3;
    }

    public abstract void setTransaction(JaldeTiaTransaction jaldeTiaTransaction);
}
