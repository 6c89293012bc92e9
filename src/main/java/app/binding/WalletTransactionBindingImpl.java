/*
 * Binds one wallet transaction row. The constructor maps the row's views, installs a click
 * callback and forces a first bind. The transaction and adapter setters store their values, set
 * dirty bits under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits and, on a full pass, attaches the click listener to the root layout. A click on the
 * row goes through onPosition, which hands the current transaction to the adapter's handler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.WalletTransaction;

import app.adapter.WalletTransactionAdapter;
import app.listener.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class WalletTransactionBindingImpl extends WalletTransactionBinding implements PositionClickListener.PositionAction {

    /**
     * Maps layout view ids to slots 1 to 6 of the array that mapBindings fills. The array has 7
     * slots, and slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final PositionClickListener mCallback1;
    /**
     * Bit set of pending work: 1 means the transaction changed, 2 the adapter changed, 4 a full
     * invalidation. The constructor sets it to -1, which counts every bit as pending, and then its
     * invalidateAll call replaces that with 4.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        WalletTransactionBindingImpl.sViewsWithIds.put(R.id.wallet_home_transactions_guideline_01, 1);
        WalletTransactionBindingImpl.sViewsWithIds.put(R.id.wallet_home_transactions_guideline_02, 2);
        WalletTransactionBindingImpl.sViewsWithIds.put(R.id.wallet_transaction_action, 3);
        WalletTransactionBindingImpl.sViewsWithIds.put(R.id.wallet_transaction_detail, 4);
        WalletTransactionBindingImpl.sViewsWithIds.put(R.id.wallet_transaction_amount, 5);
        WalletTransactionBindingImpl.sViewsWithIds.put(R.id.wallet_transaction_arrow, 6);
    }

    public WalletTransactionBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, WalletTransactionBindingImpl.sViewsWithIds));
    }

    private WalletTransactionBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 3, 5 and 4 are passed to the base class in that order; they hold the action,
        // amount and detail views.
        super(view, ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[4]), bindingComponent);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The source id 1 given here comes back to onPosition, which does not use it.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        // The fields are read into locals once per click. With no adapter set, the click does
        // nothing. With an adapter but a null transaction, checkNotNull throws before the handler
        // is called.
        WalletTransaction transaction = this.transaction;
        WalletTransactionAdapter adapter = this.viewModel;
        int hasViewModel = adapter == null ? 0 : 1;
        if(hasViewModel != 0) {
            Intrinsics.checkNotNull(transaction, "transaction");
            adapter.handler.onWalletTransactionSelected(transaction);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only bit 4 leads to work here. The listener is attached on each full invalidation, not
        // on each transaction or adapter change.
        if((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced by the single
            // full-pass bit.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the transaction registered in setTransaction. Changes from any other
        // local field are ignored.
        if(localFieldId != 0) {
            return false;
        }

        return this.onFieldTransaction(((WalletTransaction) object), fieldId);
    }

    private boolean onFieldTransaction(WalletTransaction transaction, int fieldId) {
        // Field id 0 sets bit 1 and returns true, so the framework schedules a rebind. Any other
        // field id returns false.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the adapter variable id is accepted. Its value is kept in viewModel, which
        // onPosition reads.
        if(variableId != com.bridetix.puregold.BR.adapter) {
            return false;
        }

        this.viewModel = (WalletTransactionAdapter) variable;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(37);
        this.requestRebind();
        return true;
    }

    @Override
    public final void setTransaction(WalletTransaction transaction) {
        // Registers the new transaction as observed field 0 in place of the old one, so its later
        // changes arrive through onFieldChange.
        this.updateRegistration(0, transaction);
        this.transaction = transaction;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(112);
        this.requestRebind();
    }
}
