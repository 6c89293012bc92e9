/*
 * Concrete binding for a cart layout that binds no variables. It maps the view tree once and hands
 * the swipe list, notice text and notice layout to SwipeListBinding. Dirty flags are its only
 * state: invalidateAll sets them, executeBindings clears them, and hasPendingBindings reports
 * whether they are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.tubb.smrv.SwipeMenuRecyclerView;

public final class CartListBindingImpl extends SwipeListBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is reserved for the
     * root.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        indexByViewId.put(R.id.cart_list, 1);
        indexByViewId.put(R.id.cart_notice_layout, 2);
        indexByViewId.put(R.id.cart_notice, 3);
    }

    /**
     * Starts with every bit set, so a fresh binding reports pending work until executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;

    public CartListBindingImpl(View view, DataBindingComponent component) {
        // Array size 4 covers the root plus the three ids registered in indexByViewId.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, indexByViewId));
    }

    // The views are mapped once and then handed to the base binding.
    private CartListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (SwipeMenuRecyclerView) bindings[1],
                (AppCompatTextView) bindings[3],
                (LinearLayoutCompat) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view so it can be retrieved from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Schedules a rebind, which runs executeBindings and resets the flag to zero.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
