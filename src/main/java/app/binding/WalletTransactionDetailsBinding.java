/*
 * setTransaction registers the WalletTransaction as observable slot 1 and marks it dirty, and each
 * later property change arrives through onFieldChange and sets one bit in mDirtyFlags.
 * executeBindings snapshots and clears those bits, re-reads only the properties whose masks match,
 * and writes them with BindingAdapters.setText. It then forwards the rebind to the toolbar
 * binding. invalidateAll forces all four properties to be re-read by setting the bit that every
 * mask contains.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.WalletTransaction;
import com.bridetix.puregold.ui.activity.main.wallet.transaction_details.PuregoldWalletTransactionDetailsActivity;

import bindings.BindingAdapters;

/**
 * Binding for the wallet transaction details screen. Binds the included toolbar and the
 * transaction's id, description, payment method and order id.
 */
public final class WalletTransactionDetailsBinding extends BaseWalletTransactionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // The size, 44, equals the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(44);
    String[] values = {"toolbar"};
    // The toolbar include sits inside view 1 and is bound at index 10
    sIncludes.setIncludes(1, values, new int[] {10}, new int[] {R.layout.toolbar});
    // Ids map to slots 11 to 43. Slots 2 to 9 are not listed here but are passed to the base class
    // as text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wallet_transaction_amount_label, 11);
    sViewsWithIds.put(R.id.wallet_transaction_amount, 12);
    sViewsWithIds.put(R.id.wallet_transaction_cash_in_layout, 13);
    sViewsWithIds.put(R.id.wallet_transaction_history_cash_in_using_label, 14);
    sViewsWithIds.put(R.id.wallet_transaction_history_to_label, 15);
    sViewsWithIds.put(R.id.wallet_transaction_history_to, 16);
    sViewsWithIds.put(R.id.wallet_transaction_history_cash_in_date_time_label, 17);
    sViewsWithIds.put(R.id.wallet_transaction_history_cash_in_date_time, 18);
    sViewsWithIds.put(R.id.wallet_transaction_history_transaction_id_label, 19);
    sViewsWithIds.put(R.id.wallet_transaction_voucher_label, 20);
    sViewsWithIds.put(R.id.wallet_transaction_payment_refund_layout, 21);
    sViewsWithIds.put(R.id.wallet_transaction_history_order_id_label, 22);
    sViewsWithIds.put(R.id.wallet_transaction_history_date_time_label, 23);
    sViewsWithIds.put(R.id.wallet_transaction_history_date_time, 24);
    sViewsWithIds.put(R.id.wallet_transaction_history_store_branch_label, 25);
    sViewsWithIds.put(R.id.wallet_transaction_payment_belvano_layout, 26);
    sViewsWithIds.put(R.id.wallet_transaction_history_belvano_reference_number_label, 27);
    sViewsWithIds.put(R.id.wallet_transaction_history_belvano_reference_number, 28);
    sViewsWithIds.put(R.id.wallet_transaction_history_belvano_date_time_label, 29);
    sViewsWithIds.put(R.id.wallet_transaction_history_belvano_date_time, 30);
    sViewsWithIds.put(R.id.wallet_transaction_payment_bills_layout, 31);
    sViewsWithIds.put(R.id.wallet_transaction_history_biller_label, 32);
    sViewsWithIds.put(R.id.wallet_transaction_history_date_time_label2, 33);
    sViewsWithIds.put(R.id.wallet_transaction_history_date_time2, 34);
    sViewsWithIds.put(R.id.wallet_transaction_history_store_transaction_id_label, 35);
    sViewsWithIds.put(R.id.wallet_transaction_fund_transfer_layout, 36);
    sViewsWithIds.put(R.id.wallet_transaction_fund_transfer_date_time_label3, 37);
    sViewsWithIds.put(R.id.wallet_transaction_date_time3, 38);
    sViewsWithIds.put(R.id.wallet_transaction_fund_transfer_transaction_id_label, 39);
    sViewsWithIds.put(R.id.wallet_transaction_fund_transfer_name_label, 40);
    sViewsWithIds.put(R.id.wallet_transaction_fund_transfer_name, 41);
    sViewsWithIds.put(R.id.wallet_transaction_fund_transfer_pwalletid_label, 42);
    sViewsWithIds.put(R.id.wallet_transaction_fund_transfer_pwalletid, 43);
  }

  public WalletTransactionDetailsBinding(View root, androidx.databinding.DataBindingComponent component) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 44, sIncludes, sViewsWithIds));
  }

  private WalletTransactionDetailsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objects) {
    // Arguments are slot indexes listed in the base constructor's order, not in slot order. Slot
    // 10 is the toolbar include's binding, and slots 0 and 1 (root and app bar) are only cleared
    // below.
    super(component, root, (ToolbarBinding) objects[10], (AppCompatTextView) objects[12], (AppCompatTextView) objects[11], (ConstraintLayout) objects[13], (AppCompatTextView) objects[38], (ConstraintLayout) objects[36], (AppCompatTextView) objects[41], (AppCompatTextView) objects[40], (AppCompatTextView) objects[43], (AppCompatTextView) objects[42], (AppCompatTextView) objects[9], (AppCompatTextView) objects[7], (AppCompatTextView) objects[30], (AppCompatTextView) objects[28], (AppCompatTextView) objects[18], (AppCompatTextView) objects[2], (AppCompatTextView) objects[14], (AppCompatTextView) objects[24], (AppCompatTextView) objects[34], (AppCompatTextView) objects[5], (AppCompatTextView) objects[6], (AppCompatTextView) objects[8], (AppCompatTextView) objects[16], (AppCompatTextView) objects[15], (AppCompatTextView) objects[3], (ConstraintLayout) objects[31], (ConstraintLayout) objects[26], (ConstraintLayout) objects[21], (AppCompatTextView) objects[4], (AppCompatTextView) objects[20]);
    ((CoordinatorLayout) objects[0]).setTag(null);
    ((AppBarLayout) objects[1]).setTag(null);
    // Registers the included toolbar binding as a child of this binding.
    if (toolbar != null) setContainedBinding(toolbar);
    // These eight views are exactly the ones executeBindings writes text to.
    transactionIdView.setTag(null);
    descriptionView.setTag(null);
    paymentMethodView.setTag(null);
    orderIdView.setTag(null);
    descriptionView2.setTag(null);
    transactionIdView2.setTag(null);
    transactionIdView3.setTag(null);
    descriptionView3.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules the first bind, so the views are set, with null text, even before setTransaction
    // is called.
    invalidateAll();
  }

  @Override
  public final void executeBindings()  {
    long dirtyFlags;
    synchronized (this) {
      // Flags are read and reset under the lock, so a property change during the pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Reading the field once keeps a single transaction for the whole pass.
    WalletTransaction transaction = this.transaction;
    String transactionId = null;
    String description = null;
    String paymentMethod = null;
    String orderId = null;
    // Bits: 2 new transaction, 8 payment method, 16 transaction id, 32 description, 64 order id,
    // 128 full invalidate. 250 is their union, and each inner mask is 128 + 2 + one property bit;
    // for example, 146 = 128 + 16 + 2 for the transaction id.
    if ((dirtyFlags & 250) != 0) {
      if ((dirtyFlags & 162) != 0) {
        // With a null transaction each string stays null and null is passed to setText.
        if (transaction != null)  {
        description = transaction.getDescription();
        }
      }
      if ((dirtyFlags & 146) != 0) {
        if (transaction != null)  {
        transactionId = transaction.getTransactionId();
        }
      }
      if ((dirtyFlags & 138) != 0) {
        if (transaction != null)  {
        paymentMethod = transaction.getPaymentMethod();
        }
      }
      if ((dirtyFlags & 194) != 0) {
        if (transaction != null)  {
        orderId = transaction.getOrderId();
        }
      }
    }
    // Example: fieldId 115 sets only bit 16. Since 16 & 146 is non-zero, all three transaction id
    // views are updated, while masks 162, 138 and 194 skip the other views.
    if ((dirtyFlags & 146) != 0) {
      BindingAdapters.setText(transactionIdView, transactionId);
      BindingAdapters.setText(transactionIdView2, transactionId);
      BindingAdapters.setText(transactionIdView3, transactionId);
    }
    if ((dirtyFlags & 162) != 0) {
      BindingAdapters.setText(descriptionView, description);
      BindingAdapters.setText(descriptionView2, description);
      BindingAdapters.setText(descriptionView3, description);
    }
    if ((dirtyFlags & 138) != 0) {
      BindingAdapters.setText(paymentMethodView, paymentMethod);
    }
    if ((dirtyFlags & 194) != 0) {
      BindingAdapters.setText(orderIdView, orderId);
    }
    // Runs on every pass, so a toolbar-only change (bit 1, outside every mask above) updates just
    // the included binding.
    executeBindingsOn(toolbar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // A pending toolbar rebind also counts as pending here.
    if (toolbar.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
          // Assigns rather than ORs; 128 alone suffices because every mask includes it.
          mDirtyFlags = 128;
    }
    // The toolbar keeps its own flags, so it must be invalidated separately.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean result = false;
    // Slot 0 is the toolbar and slot 1 is the transaction, matching updateRegistration(1, ...) in
    // setTransaction. Any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onToolbarChange((ToolbarBinding) object, fieldId);
        case 1 :
            return onTransactionChange((WalletTransaction) object, fieldId);
        }
    return result;
  }

  private boolean onToolbarChange(ToolbarBinding object, int fieldId) {
    boolean result = false;
    // Only fieldId 0 counts; toolbar changes with any other field id are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          this.mDirtyFlags |= 1;
      }
      return true;
    }
    return result;
  }

  // Each changed transaction property marks the dirty bit read by c()
  private boolean onTransactionChange(WalletTransaction object, int fieldId) {
    boolean result = false;
    // fieldId 0 reports that the whole object changed. Bit 2 lies in all four masks, so every
    // transaction property is re-read.
    if (fieldId == 0) {
      synchronized(this) {
          this.mDirtyFlags |= 2;
      }
      return true;
    }
    else if (fieldId == 71) {
      // payment method
      synchronized(this) {
          this.mDirtyFlags |= 8;
      }
      return true;
    }
    else if (fieldId == 115) {
      // transaction id
      synchronized(this) {
          this.mDirtyFlags |= 16;
      }
      return true;
    }
    else if (fieldId == 26) {
      // description
      synchronized(this) {
          this.mDirtyFlags |= 32;
      }
      return true;
    }
    else if (fieldId == 64) {
      // order id
      synchronized(this) {
          this.mDirtyFlags |= 64;
      }
      return true;
    }
    // Any other property id returns false and leaves the flags unchanged.
    return result;
  }

  @Override
  public final void setTransaction(WalletTransaction Transaction) {
    // Moves the change listener from the previous transaction to this one, so events from the old
    // object stop setting bits.
    updateRegistration(1, Transaction);
    this.transaction  = Transaction;
    synchronized(this) {
      // Bit 2 makes the next pass re-read all four properties.
      mDirtyFlags |= 2;
    }
    // Notifies this binding's observers with property id 112, then schedules the rebind.
    notifyPropertyChanged(112);
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    // Accepts only the activity or null and returns false for an argument of another type.
    if (object != null && !(object instanceof PuregoldWalletTransactionDetailsActivity)) return false;
    PuregoldWalletTransactionDetailsActivity activity = (PuregoldWalletTransactionDetailsActivity) object;
    return true;
  }
}
