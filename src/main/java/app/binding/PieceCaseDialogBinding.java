/*
 * Binds a dialog layout with four text views and an okay button to ButtonWithTextsBinding. The
 * public constructor looks the five views up by id through mapBindings. The private one casts
 * them, clears the root-level tag, registers itself as the root's binding and schedules a first
 * pass. Nothing is bound from data, so executeBindings only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

public final class PieceCaseDialogBinding extends ButtonWithTextsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvPiecePerCase, 2);
    sViewsWithIds.put(R.id.tvCanBeSpiel, 3);
    sViewsWithIds.put(R.id.tvCaseAndPiece, 4);
    sViewsWithIds.put(R.id.btnOkay, 5);
  }

  public PieceCaseDialogBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout before the superclass is built
  private PieceCaseDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The superclass takes the views in this order: btnOkay (5), tvCanBeSpiel (3), tvCaseAndPiece
    // (4), tvPiecePerCase (2) and tvTitle (1). This is not the id-table order.
    super(bindingComponent, root
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only the one dirty bit this class uses, then calls requestRebind().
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
    
    // Any variable id and value is accepted and ignored, because executeBindings reads no
    // variable.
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
