/*
 * Binds the picker search screen: a coordinator root, an app bar holding an included search
 * toolbar, a results list and a no-match view. The picker item and order item setters only store
 * their values, and setVariable stores nothing. As a result, the only view work in executeBindings
 * is running the toolbar's pending bindings. Dirty bits come from invalidateAll and onFieldChange
 * and feed hasPendingBindings, which also checks the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.response.PickerItem;
import com.bridetix.puregold.global.pojo.response.PickerOrderItem;
import com.bridetix.puregold.ui.activity.picker.search.PickerSearchActivity;

public final class PickerSearchBinding extends PickerItemBinding
{
  public static final ViewDataBinding.IncludedLayouts includes;
  
  public static final SparseIntArray viewsById;
  
  public long dirtyFlags = -1L;
  
  static
  {
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(12);
    includes = localIncludedLayouts;
    // The search toolbar layout is included inside slot 1, the app bar, and mapped to slot 2.
    localIncludedLayouts.setIncludes(1, new String[] { "toolbar_search" }, new int[] { 2 }, new int[] { R.layout.toolbar_search });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewsById = localSparseIntArray;
    localSparseIntArray.put(R.id.search_guideline_start, 3);
    localSparseIntArray.put(R.id.search_guideline_end, 4);
    localSparseIntArray.put(R.id.search_list, 5);
    localSparseIntArray.put(R.id.search_list_empty_no_match_view, 6);
    localSparseIntArray.put(R.id.search_image_empty_no_match_guide_right, 7);
    localSparseIntArray.put(R.id.search_image_empty_no_match_guide_left, 8);
    localSparseIntArray.put(R.id.search_image_empty_no_match_guide_bottom, 9);
    localSparseIntArray.put(R.id.search_image_empty_no_match, 10);
    localSparseIntArray.put(R.id.search_label_empty_no_match, 11);
  }
  
  public PickerSearchBinding(View paramView, androidx.databinding.DataBindingComponent paramBindingComponent)
  {
    // Twelve slots: 0 the root, 1 the app bar, 2 the toolbar, 3 to 11 the views listed by id.
    this(paramView, paramBindingComponent, mapBindings(paramBindingComponent, paramView, 12, includes, viewsById));
  }
  
  private PickerSearchBinding(View paramView, androidx.databinding.DataBindingComponent paramBindingComponent, Object[] paramArrayOfObject)
  {
    // The base receives the no-match image (slot 10) and label (11), the list (5), the no-match
    // container (6) and the toolbar (2), in that order.
    super(paramBindingComponent, paramView, (AppCompatImageView)paramArrayOfObject[10], (AppCompatTextView)paramArrayOfObject[11], (RecyclerView)paramArrayOfObject[5], (ConstraintLayout)paramArrayOfObject[6], (SearchToolbarBinding)paramArrayOfObject[2]);
    Guideline localGuideline1 = (Guideline)paramArrayOfObject[4];
    Guideline localGuideline2 = (Guideline)paramArrayOfObject[3];
    Guideline localGuideline3 = (Guideline)paramArrayOfObject[9];
    Guideline localGuideline4 = (Guideline)paramArrayOfObject[8];
    Guideline localGuideline5 = (Guideline)paramArrayOfObject[7];
    ((CoordinatorLayout)paramArrayOfObject[0]).setTag(null);
    ((AppBarLayout)paramArrayOfObject[1]).setTag(null);
    if (toolbar != null) {
      // Every later method calls toolbar without a null check, so the layout must contain the
      // include.
      setContainedBinding(toolbar);
    }
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // The bits are cleared without being read, since no view here depends on pickerItem or
      // pickerOrderItem.
      this.dirtyFlags = 0L;
    }
    // Runs the toolbar's own pending bindings, so its updates follow each rebind of this screen.
    executeBindingsOn(toolbar);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces pending bits with 0x10 and invalidates the toolbar as well, so both get a fresh
      // pass.
      this.dirtyFlags = 16L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object paramObject, int fieldId)
  {
    boolean bool = false;
    // localFieldId picks the observed slot: 0 for the item, 1 for the order item, 2 for the toolbar.
    // Only field id 0 marks the binding dirty, and any other id returns false.
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2) {
          return false;
        }
        SearchToolbarBinding localToolbarSearchBinding2 = (SearchToolbarBinding)paramObject;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this)
        {
          this.dirtyFlags = (0x4 | this.dirtyFlags);
          return true;
        }
      }
      PickerOrderItem localPickerOrderItem = (PickerOrderItem)paramObject;
      if (fieldId != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags = (0x2 | this.dirtyFlags);
        return true;
      }
    }
    PickerItem localPickerItem = (PickerItem)paramObject;
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.dirtyFlags = (0x1 | this.dirtyFlags);
      bool = true;
      return bool;
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object paramObject)
  {
    // The cast throws ClassCastException for a value that is not the activity; otherwise the value
    // is dropped and any id reports success.
    PickerSearchActivity localPickerSearchActivity = (PickerSearchActivity)paramObject;
    return true;
  }
  
  @Override
  public final void setPickerItem(PickerItem paramPickerItem)
  {
    // Stores the item without registering for changes, setting a dirty bit or requesting a rebind,
    // so nothing on screen updates from this call.
    pickerItem = paramPickerItem;
  }
  
  @Override
  public final void setPickerOrderItem(PickerOrderItem paramPickerOrderItem)
  {
    // Stored only, like setPickerItem.
    pickerOrderItem = paramPickerOrderItem;
  }
}
