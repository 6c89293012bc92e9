/*
 * Binds the numeric billing input layout: a TextInputLayout at slot 0 and billing_input_field at
 * slot 1 are passed to BillingNumericInputBinding. The layout has no variables or expressions.
 * invalidateAll sets mDirtyFlags to 1, executeBindings only clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

public final class BillingNumericInputBindingImpl extends BillingNumericInputBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.billing_input_field, 1);
  }

  public BillingNumericInputBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings fills 2 slots, placing billing_input_field through sViewsWithIds and the other
    // view through its binding tag.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout before the superclass is built
  private BillingNumericInputBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
      , (com.google.android.material.textfield.TextInputEditText) bindings[1]
      , (com.google.android.material.textfield.TextInputLayout) bindings[0]
      );
    // Clears the tag on the mapped TextInputLayout, then tags the root with this binding under
    // R.id.dataBinding so the binding can be found from the view.
    this.textInputLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The value is assigned rather than OR-ed, so the all-bits value from the field
        // initializer becomes exactly 1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
