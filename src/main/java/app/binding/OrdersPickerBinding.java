/*
 * Binds an orders picker layout that shows either an empty-state panel or a list, and hands the
 * list, the empty panel and the list panel to its base class. It evaluates no binding expressions:
 * a rebind only clears a dirty-flag word kept under the object's lock. Construction maps six view
 * slots, tags the root and requests the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.puregold.R;
import app.picker.PickerOrdersFragment;

public final class OrdersPickerBinding extends OrdersPickerBindingBase {
    public long dirtyFlags;
    public static final SparseIntArray idToIndex;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A non-null value of any other type throws ClassCastException here; null passes, and the
        // cast value is then discarded.
        PickerOrdersFragment pickerOrdersViewModel = (PickerOrdersFragment) variable;
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit value 2, so hasPendingBindings reports true until the next executeBindings
            // clears the flags.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    public OrdersPickerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: index 0 is the root CoordinatorLayout, and 1 to 5 come from idToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idToIndex));
    }

    private OrdersPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 5, 1 and 4 reach the base class. The empty image and text in slots 2 and 3
        // are mapped, but no field keeps them.
        super(bindingComponent, root, (RecyclerView) bindings[5], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4]);
        this.dirtyFlags = -1;

        ((CoordinatorLayout) bindings[0]).setTag(null);

        // Storing the binding under R.id.dataBinding lets the library look it up again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.picker_orders_empty_layout, 1);
        idToIndex.put(R.id.orders_empty_image, 2);
        idToIndex.put(R.id.orders_empty_text, 3);

        idToIndex.put(R.id.picker_orders_layout, 4);
        idToIndex.put(R.id.picker_order_orders_list, 5);
    }
}
