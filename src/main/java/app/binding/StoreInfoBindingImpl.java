/*
 * Binds a two-line store entry, name and address, to TwoTextBinding after mapping the views once.
 * It binds no variables. The dirty flags are its only state and only decide what
 * hasPendingBindings returns.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

public final class StoreInfoBindingImpl extends TwoTextBinding {
    /**
     * The name goes to slot 1 and the address to slot 2; slot 0 is the root layout.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        indexByViewId.put(R.id.store_name, 1);
        indexByViewId.put(R.id.store_address, 2);
    }

    public long dirtyFlags = -1L;

    public StoreInfoBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, indexByViewId));
    }

    // The views are mapped once and then handed to the base binding.
    private StoreInfoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The address view at index 2 is passed before the name view at index 1; this order must
        // match TwoTextBinding's parameters, or the two texts end up swapped.
        super(component, view,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);

        // Tags the root with this binding so it can be retrieved from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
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
            // True after construction or invalidateAll, until executeBindings resets the flags to
            // zero.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
