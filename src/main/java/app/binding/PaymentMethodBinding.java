/*
 * Binds the payment method screen. Six views are mapped from the layout: the root, the app bar
 * with its included toolbar, a top layout, a location label and the payment list. The list and the
 * toolbar binding go to the base class. Dirty bits guarded by the binding's lock record pending
 * work; invalidateAll sets bit 2 here rather than 4, toolbar changes add bit 1, and
 * executeBindings clears them before binding the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.puregold.R;

public final class PaymentMethodBinding extends PaymentMethodBindingBase {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        // Six slots: 0 root, 1 app bar, 2 toolbar include, 3 top layout, 4 location label and 5
        // payment list, matching the 6 given to mapBindings.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.payment_method_top_layout, 3);
        viewIdMap.put(R.id.cart_location_label, 4);
        viewIdMap.put(R.id.payment_list, 5);
    }

    public PaymentMethodBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6, includedLayouts, viewIdMap));
    }

    private PaymentMethodBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Unlike the two screens above, this base constructor takes the binding component first
        // and has no text view argument.
        super(bindingComponent, view, (RecyclerView) bindings[5], (ToolbarBinding) bindings[2]);
        AppCompatTextView locationLabel = (AppCompatTextView) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        LinearLayoutCompat topLayout = (LinearLayoutCompat) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // The include becomes a contained binding, so its changes come back through onFieldChange
        // with local id 0.
        if (includeBinding != null) {
            setContainedBinding(includeBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // Tagging the root under R.id.dataBinding comes before the first full invalidation.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object view, int index) {
        switch (localFieldId) {
            case 0:
                return onIncludeBinding((ToolbarBinding) view, index);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The bits are cleared before the toolbar binds, so a change raised meanwhile sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any own bit is set, for example 2 after invalidateAll, or while the
            // toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces all earlier bits. The toolbar is also invalidated before the
            // rebind request.
            mDirtyFlags = 2;
        }
        includeBinding.invalidateAll();
        requestRebind();
    }

    private boolean onIncludeBinding(ToolbarBinding view, int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    // Index 0 ORs in bit 0, so 2 becomes 3; any other index leaves the flags
                    // unchanged and returns false.
                    mDirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }
}
