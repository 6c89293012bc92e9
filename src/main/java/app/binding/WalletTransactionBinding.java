/*
 * Abstract base for one wallet transaction row with amount, date-time and title text views. It
 * also holds the adapter and transaction that a concrete binding reads when binding. It passes 1
 * to ViewDataBinding, which reserves one observable local field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.adapter.WalletTransactionAdapter;
import com.bridetix.puregold.global.pojo.model.WalletTransaction;

public abstract class WalletTransactionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView transactionAmount;
    @NonNull
    public final AppCompatTextView transactionDateTime;
    @NonNull
    public final AppCompatTextView transactionTitle;
    public WalletTransactionAdapter viewModel;
    public WalletTransaction transaction;

    @SuppressWarnings("deprecation")

    public WalletTransactionBinding(View view, AppCompatTextView transactionAmount, AppCompatTextView transactionDateTime, AppCompatTextView transactionTitle, Object bindingComponent) {
        super(bindingComponent, view, 1);
        this.transactionAmount = transactionAmount;
        this.transactionDateTime = transactionDateTime;
        this.transactionTitle = transactionTitle;
    }

    /**
     * Concrete bindings store the transaction and mark their own dirty flag before rebinding.
     */
    public abstract void setTransaction(@Nullable WalletTransaction variable);

}
