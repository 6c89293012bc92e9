/*
 * Binds an orders layout to NestedRecyclerBinding, passing it a scroll container, two
 * RecyclerViews and two ConstraintLayouts found by id. The public constructor collects views with
 * mapBindings, and the private one casts them, registers itself on the root and schedules a first
 * pass. No expression reads a variable, so setVariable, onFieldChange and executeBindings change
 * no view; the dirty flag only tracks whether a pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import orders.OrdersFragment;

public final class OrdersBinding extends NestedRecyclerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.orders_empty, 1);
    sViewsWithIds.put(R.id.orders_empty_image, 2);
    sViewsWithIds.put(R.id.orders_empty_text, 3);
    sViewsWithIds.put(R.id.orders_container, 4);
    sViewsWithIds.put(R.id.orders_current, 5);
    sViewsWithIds.put(R.id.orders_divider, 6);
    sViewsWithIds.put(R.id.orders_past_title, 7);
    sViewsWithIds.put(R.id.orders_past, 8);
  }

  public OrdersBinding(View root, DataBindingComponent bindingComponent) {
    // The array size of 9 covers index 0, the root-level CoordinatorLayout, plus the eight
    // id-mapped indices 1 through 8.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout before the superclass is built
  private OrdersBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The argument order follows the superclass. Indices 4, 5, 6, 1 and 8 are orders_container,
    // orders_current, orders_divider, orders_empty and orders_past.
    super(bindingComponent, root
      , (androidx.core.widget.NestedScrollView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      );
    // these views are only type-checked, the superclass does not keep them
    AppCompatImageView emptyImage = (AppCompatImageView) bindings[2];
    AppCompatTextView emptyText = (AppCompatTextView) bindings[3];
    AppCompatTextView pastTitle = (AppCompatTextView) bindings[7];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // The cast throws ClassCastException for a non-null value of another type. Otherwise the
    // result is dropped and true is returned.
    OrdersFragment fragment = (OrdersFragment) variable;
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
