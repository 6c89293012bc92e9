package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

/**
 * Binds one billing text field whose TextInputLayout is the root view itself.
 */
public final class BillingInputBinding3 extends TextInputBinding4 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.billing_input_field, 1);
  }

  public BillingInputBinding3(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root TextInputLayout at 0 and the edit text at 1.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout before the superclass is built
  private BillingInputBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
      , (com.google.android.material.textfield.TextInputEditText) bindings[1]
      , (com.google.android.material.textfield.TextInputLayout) bindings[0]
      );
    // The root is cleared through the inherited field, since bindings[0] is that same layout.
    this.textInputLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    j();
  }
  @Override
  public final void j() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public final boolean h() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean p(Object variable) {
    
    return true;
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void c() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
