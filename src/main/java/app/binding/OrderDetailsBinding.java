/*
 * Binds the order details screen: order number, date, address, contact info, payment method,
 * special instructions, a price list and a total, under an app bar with an included toolbar.
 * mapBindings fills 14 slots once, and every slot from 3 to 13 is handed to the base class as a
 * field. This class binds no expressions of its own, so a rebind clears its flags and runs the
 * toolbar's pending bindings. Bit 0x1 marks a toolbar change and 0x4 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.picker.orderdetails.OrderDetailsActivity;

public final class OrderDetailsBinding extends OrderDetailsBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // Slot 1 is the app bar that holds the toolbar include, whose binding goes in slot 2 of the
    // 14-slot array.
    sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 13 come from these ids, and the constructor passes all of them to the base class.
    sViewsWithIds.put(R.id.order_details_number, 3);
    sViewsWithIds.put(R.id.order_details_placed_on, 4);
    sViewsWithIds.put(R.id.order_details_address_title, 5);
    sViewsWithIds.put(R.id.order_details_address, 6);
    sViewsWithIds.put(R.id.order_details_contact_info_layout, 7);
    sViewsWithIds.put(R.id.order_details_contact_info, 8);
    sViewsWithIds.put(R.id.order_details_payment_method, 9);
    sViewsWithIds.put(R.id.order_details_special_instruction_layout, 10);
    sViewsWithIds.put(R.id.order_details_special_instruction, 11);
    sViewsWithIds.put(R.id.checkout_prices, 12);
    sViewsWithIds.put(R.id.checkout_total_value, 13);
  }

  public OrderDetailsBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private OrderDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the base constructor, not slot order: slot 12, the price list, comes first,
    // slot 13, the total, second, and slot 2, the toolbar, last.
    super(bindingComponent, root, (RecyclerView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (LinearLayoutCompat) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11], (LinearLayoutCompat) bindings[10], (ScreenBaseBinding) bindings[2]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    setContainedBinding(toolbar);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The initial -1 keeps every bit set until this call narrows the flags to the
        // full-invalidation bit.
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
    // Pending work in the included toolbar also counts, and this check runs outside the lock.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Only BR.activity is accepted, and any other id returns false.
    if (com.bridetix.puregold.BR.activity != variableId) {
      return false;
    }
    // The value is cast but not stored, so a non-null value of another type throws
    // ClassCastException.
    OrderDetailsActivity activity = (OrderDetailsActivity) variable;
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
  /**
   * Local field 0 is the toolbar. Only a BR._all change sets bit 0x1 and returns true, which makes
   * the framework schedule a rebind.
   */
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
    // Flags are cleared before binding so a change made during the pass schedules a new one. Only
    // the toolbar has bindings to run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
