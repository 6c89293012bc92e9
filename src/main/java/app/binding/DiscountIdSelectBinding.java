/*
 * Binds an activity layout made of a coordinator root, an app bar holding an included toolbar
 * layout, an empty-state container and a list. Rebinding, pending-binding checks and invalidation
 * are all passed on to the included toolbar binding. Dirty state is a bit mask guarded by this
 * object's lock. Running the bindings only clears that mask and then runs the toolbar's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.account.discount_id.select.DiscountIdSelectActivity;

public final class DiscountIdSelectBinding extends ActivityDiscountIdSelectBinding {
  
  /**
   * View slot 1 includes the toolbar layout, and its binding is placed in slot 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Maps the empty-state and list view ids to slots 3 and 4 of the mapped view array.
   */
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * -1 sets every bit, so the binding counts as dirty until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;
  
  static {
    (sIncludes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(1, new String[] { "toolbar" }, new int[] { 2 }, new int[] { R.layout.toolbar });
    SparseIntArray sparseIntArray;
    (sViewsWithIds = sparseIntArray = new SparseIntArray()).put(R.id.discount_id_list_no_content, 3);
    sparseIntArray.put(R.id.discount_id_list, 4);
  }
  
  public DiscountIdSelectBinding(View view, DataBindingComponent bindingComponent) {
    // mapBindings walks the view tree once and returns 5 slots, indexed as set up in the static
    // block.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  private DiscountIdSelectBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
    super(view, (LinearLayoutCompat)views[3], (RecyclerView)views[4], (ToolbarBinding)views[2], bindingComponent);
    RecyclerView discountIdList = (RecyclerView)views[4];
    ((CoordinatorLayout)views[0]).setTag(null);
    ((AppBarLayout)views[1]).setTag(null);
    ViewDataBinding binding = this.toolbarBinding;
    if (binding != null) {
      // Registering the toolbar as a contained binding links its rebinding to this binding.
      setContainedBinding(binding);
    }
    // The tag on the root view lets later lookups find this binding without mapping the views
    // again.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.toolbarBinding);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    }
    if (this.toolbarBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit value 4 marks a full invalidation, while value 1 is set by toolbar field changes.
      this.mDirtyFlags = 4L;
    }
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    ToolbarBinding toolbar = (ToolbarBinding)object;
    // Only field id 0 of local field 0 (the toolbar) sets bit 1, and every other id reports no
    // change.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object object) {
    DiscountIdSelectActivity activity = (DiscountIdSelectActivity)object;
    // Any variable id is reported as set, and the object is only cast, so a non-null value of
    // another type throws ClassCastException.
    return true;
  }
}
