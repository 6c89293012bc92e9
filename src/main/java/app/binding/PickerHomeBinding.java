/*
 * Concrete data binding for the picker home layout, whose root is a CoordinatorLayout. It locates
 * the as-of header views, the empty-state views and the orders RecyclerView through an id-to-slot
 * table, and hands four of them to its base class. Since it binds no expressions, its rebind cycle
 * only sets and clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.home.PickerHomeFragment;
import com.bridetix.puregold.R;

public final class PickerHomeBinding extends BasePickerHomeBinding {
  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, which is
   * why 8 slots are requested for 7 ids.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.picker_home_as_of_layout, 1);
    sViewsWithIds.put(R.id.picker_home_as_of_title, 2);
    sViewsWithIds.put(R.id.picker_home_as_of, 3);
    sViewsWithIds.put(R.id.picker_home_empty_layout, 4);
    sViewsWithIds.put(R.id.orders_empty_image, 5);
    sViewsWithIds.put(R.id.orders_empty_text, 6);
    sViewsWithIds.put(R.id.picker_home_orders_list, 7);
  }

  public PickerHomeBinding(View root, androidx.databinding.DataBindingComponent component) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
  }

  private PickerHomeBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objects) {
    super(component, root, (AppCompatTextView) objects[3], (AppCompatTextView) objects[2], (ConstraintLayout) objects[4], (RecyclerView) objects[7]);
    ((CoordinatorLayout) objects[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings()  {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
          mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean result = false;
    return result;
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    // A non-null argument of another type fails this cast with ClassCastException; otherwise the
    // method returns true for every variableId.
    PickerHomeFragment viewModel = (PickerHomeFragment) object;
    return true;
  }

}
