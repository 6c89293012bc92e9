/*
 * Binds the transaction history screen: a coordinator root with an app bar that includes a toolbar
 * layout, a header, the list RecyclerView and an empty-state layout. The binding owns no
 * variables; its work is to keep the included toolbar binding in step, so invalidateAll,
 * hasPendingBindings and executeBindings each pass through to it. Bit 0x1 marks a toolbar change
 * and 0x2 a full invalidate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;

public final class TransactionHistoryBinding extends ScrollListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  // ==================================================================== Methods

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The toolbar is rebound after this binding clears its own flags, so the toolbar's pending
    // changes are applied in the same pass.
    executeBindingsOn(toolbarLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar counts as pending here, so a caller waiting on this binding also waits for
    // the child.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    // The child is invalidated before the rebind request, so one pass covers both.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object type, int fieldId) {
    // Local field id 0 is the toolbar registered through setContainedBinding; any other id is
    // ignored.
    switch (localFieldId) {
      case 0:
        return onChangeToolbarLayout((ScreenBaseBinding) type, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarLayout(ScreenBaseBinding ScreenBaseBinding, int fieldId) {
    // Only a whole-object change of the toolbar, field id 0, sets bit 0x1; other field ids return
    // false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object type) {
    // The binding declares no variables, so every id is accepted and nothing is stored.
    return true;
  }

  // ==================================================================== Constructors

  public TransactionHistoryBinding(View rootView, androidx.databinding.DataBindingComponent component) {
    // There are twelve slots: index 2 is the included toolbar, indices 3 to 11 come from
    // sViewsWithIds, and the root and app bar fill 0 and 1.
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 12, sIncludes, sViewsWithIds));
  }

  private TransactionHistoryBinding(View rootView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(component, rootView, (ScreenBaseBinding) bindings[2], (RecyclerView) bindings[4], (ConstraintLayout) bindings[5]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    // the included toolbar reports its changes back to this binding
    ViewDataBinding toolbar = toolbarLayout;
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // ==================================================================== Initializer

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The toolbar layout is included inside the view at index 1, the app bar, and its binding goes
    // into slot 2.
    sIncludes.setIncludes(
        1,
        new String[] {"toolbar"},
        new int[] {2},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.transaction_history_header, 3);
    sViewsWithIds.put(R.id.transaction_history_list, 4);
    sViewsWithIds.put(R.id.transaction_history_no_items_layout, 5);
    sViewsWithIds.put(R.id.transaction_history_guideline_top, 6);
    sViewsWithIds.put(R.id.transaction_history_guideline_left, 7);
    sViewsWithIds.put(R.id.transaction_history_guideline_right, 8);
    sViewsWithIds.put(R.id.transaction_history_no_items_icon, 9);
    sViewsWithIds.put(R.id.transaction_history_no_items_title, 10);
    sViewsWithIds.put(R.id.transaction_history_no_items_desc, 11);
  }

  // ==================================================================== Fields

  public long mDirtyFlags = -1L;
}
