/*
 * Binds the discount ID history screen. The constructor maps five views from the inflated layout,
 * with the toolbar layout included inside the app bar, and passes the list and the toolbar binding
 * to the base class. One long of dirty bits tracks pending work: invalidateAll and toolbar changes
 * set bits, hasPendingBindings reads them along with the toolbar's own state, and executeBindings
 * clears them and then runs the toolbar binding. Every read or write of the bits is synchronized
 * on the binding itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.account.discount_id.history.DiscountIdHistoryActivity;

public final class DiscountIdHistoryBinding extends DiscountIdHistoryBindingBase {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        // Five slots: 0 is the root, 1 the app bar, 2 the included toolbar, 3 the header and 4 the
        // list; the size must match the 5 passed to mapBindings.
        includedLayouts = new IncludedLayouts(5);
        // The toolbar include sits under slot 1, and its binding is stored at slot 2.
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.discount_id_history_header, 3);
        viewIdMap.put(R.id.discount_id_history_list, 4);
    }

    public DiscountIdHistoryBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private DiscountIdHistoryBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (RecyclerView) bindings[4], (ToolbarBinding) bindings[2], bindingComponent);
        AppCompatTextView header = (AppCompatTextView) bindings[3];
        RecyclerView list = (RecyclerView) bindings[4];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Registering the toolbar as a contained binding routes its changes back here through
        // onFieldChange with local id 0.
        if (stateHolder != null) {
            setContainedBinding(stateHolder);
        }
        // Storing itself under R.id.dataBinding lets the binding be found from the root view;
        // invalidateAll then queues the first bind.
        view.setTag(R.id.dataBinding, this);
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
        DiscountIdHistoryActivity activity = (DiscountIdHistoryActivity) object;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The bits are cleared before the toolbar runs, so a change that arrives during that
            // run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(stateHolder);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set, for example 4 right after invalidateAll, or if the
            // toolbar still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a stray bit 1 becomes 4. The toolbar is invalidated
            // too before a rebind is requested.
            mDirtyFlags = 4;
        }
        stateHolder.invalidateAll();
        requestRebind();
    }

    private boolean onIncludeBinding(ToolbarBinding view, int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    // Index 0 sets bit 0: after invalidateAll the flags go from 4 to 5, and
                    // returning true reports the change as relevant.
                    mDirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }
}
