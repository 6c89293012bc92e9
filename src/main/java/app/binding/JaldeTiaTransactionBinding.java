/*
 * Binds one transaction row: a transaction model and an adapter supply the title text and the
 * row's click handling. setTransaction and setVariable set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, writes the transaction's SKU into titleText
 * and, on a full refresh only, attaches clickListener to the root. A row tap comes back through
 * onPosition, which hands the current transaction to the adapter's handler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.JaldeTiaTransaction;

import app.adapter.JaldeTiaTransactionAdapter;
import bindings.BindingAdapters;
import app.listener.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class JaldeTiaTransactionBinding
  extends JaldeTiaReceiptBinding
  implements PositionClickListener.PositionAction
{
  public static final SparseIntArray viewsById = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  public final PositionClickListener clickListener;
  
  static
  {
    viewsById.put(R.id.belvano_transactions_guideline_01, 2);
    viewsById.put(R.id.wallet_home_transactions_guideline_02, 3);
    viewsById.put(R.id.belvano_status, 4);
    viewsById.put(R.id.transaction_amount, 5);
    viewsById.put(R.id.wallet_transaction_arrow, 6);
  }
  
  public JaldeTiaTransactionBinding(View paramView, androidx.databinding.DataBindingComponent paramBindingComponent)
  {
    // Seven slots: 0 the root, 1 the tagged title, 2 to 6 the views listed in viewsById.
    this(paramView, paramBindingComponent, mapBindings(paramBindingComponent, paramView, 7, null, viewsById));
  }
  
  private JaldeTiaTransactionBinding(View paramView, androidx.databinding.DataBindingComponent paramBindingComponent, Object[] paramArrayOfObject)
  {
    // Slots 1, 4 and 5 become the title, status and amount views held by the base class.
    super(paramView, (AppCompatTextView)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[4], (AppCompatTextView)paramArrayOfObject[5], paramBindingComponent);
    titleText.setTag(null);
    rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    rootLayout.setTag(null);
    Guideline localGuideline1 = (Guideline)paramArrayOfObject[2];
    Guideline localGuideline2 = (Guideline)paramArrayOfObject[3];
    AppCompatImageView localAppCompatImageView = (AppCompatImageView)paramArrayOfObject[6];
    paramView.setTag(R.id.dataBinding, this);
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void onPosition(int sourceId)
  {
    // sourceId is not checked, because clickListener, created with id 1, is the only source.
    JaldeTiaTransactionAdapter localJaldeTiaTransactionAdapter = viewModel;
    JaldeTiaTransaction localJaldeTiaTransaction = transaction;
    if (localJaldeTiaTransactionAdapter != null)
    {
      // With an adapter set but no transaction, this throws instead of passing null to the
      // handler.
      Intrinsics.checkNotNullParameter(localJaldeTiaTransaction, "transaction");
      localJaldeTiaTransactionAdapter.handler.onTransactionSelected(localJaldeTiaTransaction);
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String sku = null;
    JaldeTiaTransaction localJaldeTiaTransaction = transaction;
    // 0xD covers 0x1 transaction replaced, 0x4 its field 95 changed and 0x8 full refresh. Setting
    // only the adapter (0x2) leaves the title alone, and a null transaction writes null into it.
    long l2 = l & 0xD;
    if ((l2 != 0L) && (localJaldeTiaTransaction != null)) {
      sku = localJaldeTiaTransaction.getSku();
    }
    if (l2 != 0L) {
      BindingAdapters.setText(titleText, sku);
    }
    // Only invalidateAll sets 0x8, so the listener is attached once per full refresh.
    if ((l & 0x8) != 0L) {
      rootLayout.setOnClickListener(clickListener);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Overwrites pending bits with 0x8, which still triggers both updates in executeBindings.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object paramObject, int fieldId)
  {
    // Slot 0 is the transaction registered in setTransaction; field id 0 means the whole object
    // changed.
    if (localFieldId != 0) {
      return false;
    }
    JaldeTiaTransaction localJaldeTiaTransaction = (JaldeTiaTransaction)paramObject;
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags = (0x1 | this.dirtyFlags);
      }
    }
    else
    {
      if (fieldId != 95) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags = (0x4 | this.dirtyFlags);
      }
    }
    return true;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object paramObject)
  {
    // Every variable id is taken as the adapter, and a value of another type throws
    // ClassCastException; otherwise the result is always true.
    viewModel = ((JaldeTiaTransactionAdapter)paramObject);
    synchronized (this)
    {
      this.dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(37);
    requestRebind();
    return true;
  }
  
  @Override
  public final void setTransaction(JaldeTiaTransaction paramJaldeTiaTransaction)
  {
    // Registering slot 0 before assigning routes the new transaction's property changes to
    // onFieldChange.
    updateRegistration(0, paramJaldeTiaTransaction);
    transaction = paramJaldeTiaTransaction;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(112);
    requestRebind();
  }
}
