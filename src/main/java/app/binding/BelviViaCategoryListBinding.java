/*
 * Binds a four-slot layout to its views: a coordinator root, an app bar, an included toolbar and a
 * linear container. It keeps the included toolbar binding in step with this one. Construction maps
 * the views once, casts them and schedules a first bind. A lock-guarded dirty-flag word then
 * records pending work: invalidateAll and toolbar changes set it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.flash_deals.categories.BelviViaCategoryListActivity;

public final class BelviViaCategoryListBinding extends BelviViaCategoryListBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root, 1 the app bar, 2 the toolbar binding and 3 the container keyed by
    // its id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    String[] layouts = { "toolbar"};
    int[] indexes = {2};
    int[] layoutIds = {R.layout.toolbar};
    // The toolbar include sits inside the view in slot 1, and its binding is stored in slot 2.
    sIncludes.setIncludes( 1, layouts, indexes, layoutIds
            );
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flash_deal_container, 3);

  }

  /**
   * -1L marks every bit dirty until the constructor's invalidateAll replaces the word with 4.
   */
  public long mDirtyFlags = -1L;


  public BelviViaCategoryListBinding(View view, DataBindingComponent bindingComponent
  ){
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  // The views are mapped once and then handed to the base constructor.
  private BelviViaCategoryListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings
  ){
    super(bindingComponent, view, (LinearLayoutCompat) bindings[3],
            (ToolbarBinding) bindings[2]);
    final CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[0];
    mboundView0.setTag(null);
    final AppBarLayout mboundView1 = (AppBarLayout) bindings[1];
    mboundView1.setTag(null);
    ViewDataBinding binding = toolbar;
    if (binding != null) {
      setContainedBinding(binding);
    }
    // Stores this binding on the root view under the dataBinding key so it can be found again from
    // the view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public boolean setVariable(int variableId, Object value) {
    // Casting a non-null value of another type throws; otherwise true is returned for any variable
    // id.
    BelviViaCategoryListActivity activity = (BelviViaCategoryListActivity) value;
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
    // Only field id 0 marks a change; for example a word of 4 becomes 5 (4 | 1).
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      // After executeBindings sets the word to 0, only the toolbar's own pending work can make
      // this true.
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbar);
  }
}
