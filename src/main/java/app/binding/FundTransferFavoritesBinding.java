/*
 * Binds the fund transfer favorites screen: a root coordinator, an app bar holding the toolbar
 * include, and a list. mapBindings fills four slots once, and the constructor passes the list and
 * toolbar to the base class. Only the toolbar has bindings, so rebinding clears the flags and
 * defers to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.favorites.FundTransferFavoritesActivity;

public final class FundTransferFavoritesBinding extends FundTransferFavoritesBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The toolbar include sits inside slot 1, the app bar, and its binding fills slot 2; slot 3 is
    // the favorites list.
    sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fund_transfer_favorites_list, 3);
  }

  public FundTransferFavoritesBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FundTransferFavoritesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // This base constructor takes the root first and the binding component last, unlike the other
    // bindings here.
    super(root, (RecyclerView) bindings[3], (ScreenBaseBinding) bindings[2], bindingComponent);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    setContainedBinding(toolbar);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means full invalidation, and bit 0x1 is set when the toolbar reports a
        // whole-object change.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // The value is cast but not kept, so a non-null value of another type throws
    // ClassCastException. Every variable id returns true.
    FundTransferFavoritesActivity activity = (FundTransferFavoritesActivity) variable;
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onFieldChangeToolbar((ScreenBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onFieldChangeToolbar(ScreenBaseBinding ToolbarBinding, int fieldId) {
    if (fieldId == com.bridetix.puregold.BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Flags are cleared before the toolbar's pending bindings run, so a change made during the
    // pass schedules a new one.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
