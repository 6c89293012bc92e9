/*
 * Binds a layout that has a root LinearLayout and one proceed button but no bound expressions, so
 * executeBindings only clears the dirty flags. invalidateAll sets bit 0x2 to mark the first pass,
 * and hasPendingBindings reports true until that pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

import app.dialog2.CompleteYourProfileDialog;

public final class ProceedButtonBinding extends ProceedButtonBindingBase {

  public static final SparseIntArray sViewsWithIds;

  // ==================================================================== Methods

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object type, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // The dialog is cast but not kept, and true is returned whatever the variable id, so no view
    // depends on it.
    CompleteYourProfileDialog dialog = (CompleteYourProfileDialog) variable;
    return true;
  }

  // ==================================================================== Constructors

  public ProceedButtonBinding(View rootView, androidx.databinding.DataBindingComponent component) {
    // There are two slots: the root at index 0, taken from its binding tag, and btnProceed at
    // index 1, taken from sViewsWithIds.
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 2, null, sViewsWithIds));
  }

  private ProceedButtonBinding(View rootView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(component, rootView, (MaterialButton) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    rootView.setTag(R.id.dataBinding, this);

    // Sets 0x2 and schedules the first pass, which only clears it again.
    invalidateAll();
  }

  // ==================================================================== Initializer

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnProceed, 1);
  }

  // ==================================================================== Fields

  public long mDirtyFlags = -1L;
}
