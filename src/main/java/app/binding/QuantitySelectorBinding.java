/*
 * Binds a quantity selector layout: two rows with minus and add buttons, a quantity field and a
 * subtotal, plus totals and an add-to-cart button. The constructor maps thirteen slots, the root
 * FrameLayout at 0 and the twelve ids in viewIndexes at 1 to 12, and hands the views to the
 * superclass. No variables or expressions are bound, so a rebind pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class QuantitySelectorBinding extends FormWithButtonsBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.piece_minus, 1);
    viewIndexes.put(R.id.piece_quantity, 2);
    viewIndexes.put(R.id.piece_add, 3);
    viewIndexes.put(R.id.piece_subtotal, 4);
    viewIndexes.put(R.id.piece_per_case, 5);
    viewIndexes.put(R.id.case_minus, 6);
    viewIndexes.put(R.id.case_quantity, 7);
    viewIndexes.put(R.id.case_add, 8);
    viewIndexes.put(R.id.case_subtotal, 9);
    viewIndexes.put(R.id.total_qty, 10);
    viewIndexes.put(R.id.grand_total, 11);
    viewIndexes.put(R.id.add_to_cart, 12);
  }

  /**
   * Starts at -1, all bits set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public QuantitySelectorBinding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIndexes));
  }

  private QuantitySelectorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The slot order 12, 8, 6, 7, 9, 11, 3, 1, 5, 2, 4, 10 decides which view each superclass
    // parameter receives, so it must change together with viewIndexes.
    super(bindingComponent, view, (MaterialButton) bindings[12], (MaterialButton) bindings[8],
        (MaterialButton) bindings[6], (EditText) bindings[7], (TextView) bindings[9], (TextView) bindings[11],
        (MaterialButton) bindings[3], (MaterialButton) bindings[1], (TextView) bindings[5],
        (EditText) bindings[2], (TextView) bindings[4], (TextView) bindings[10]);
    ((FrameLayout) bindings[0]).setTag(null);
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
