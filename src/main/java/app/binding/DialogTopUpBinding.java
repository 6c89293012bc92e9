/*
 * Binds the top-up dialog layout. mapBindings fills three slots: the root LinearLayoutCompat at 0,
 * and at 1 and 2 the two buttons found by id through viewIndexes. The constructor then tags the
 * root view with this binding and marks it dirty. No variables are held and no views are updated,
 * so executeBindings only clears the flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class DialogTopUpBinding extends DialogBaseBinding {
  /**
   * Maps view ids to slots in the bindings array; slot 0 is the root, so the array size is one
   * more than the highest index here.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.dialog_top_up_balance_option_top_up, 1);
    viewIndexes.put(R.id.dialog_top_up_balance_change_option_payment_method, 2);
  }


  public long dirtyFlags = -1L;

  public DialogTopUpBinding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexes));
  }

  private DialogTopUpBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view);
    MaterialButton buttonPaymentMethod = (MaterialButton) bindings[2];
    MaterialButton buttonTopUp = (MaterialButton) bindings[1];
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object screenPresenter) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
