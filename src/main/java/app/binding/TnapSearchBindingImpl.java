/*
 * Concrete binding for the tnap search layout. It finds five views by id with
 * ViewDataBinding.mapBindings and hands them to FiveLabelBinding. It then tags the root so the
 * binding can be found from the view. It binds no variables and observes nothing, so each rebind
 * cycle only moves mDirtyFlags from 1 back to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

public final class TnapSearchBindingImpl extends FiveLabelBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry here and is later
     * cast to LinearLayoutCompat.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tnap_search_name, 1);
        sViewsWithIds.put(R.id.tnap_search_card_number, 2);
        sViewsWithIds.put(R.id.tnap_search_sign_up_location_label, 3);
        sViewsWithIds.put(R.id.tnap_search_sign_up_location_value, 4);
        sViewsWithIds.put(R.id.tnap_search_edit, 5);
    }

    public TnapSearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 is the size of the array mapBindings fills: slot 0 plus slots 1 to 5 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TnapSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 2, 5, 1, 3, 4. By the ids they were found under, that is
        // card number, edit, name, location label and location value.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // object later.
        root.setTag(R.id.dataBinding, this);
        // The new binding reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1, so hasPendingBindings returns true
                // until executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id and reports it as set, without storing the value.
            return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags and updates no view, because no variable is bound.
            mDirtyFlags = 0;
        }
    }
    // Pending-rebind flags; all bits set until the first invalidation.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
