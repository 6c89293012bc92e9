/*
 * Binds the mobile-number billing input: a TextInputLayout root with one TextInputEditText, both
 * passed to BillingMobileInputBinding. The layout has no variables or expressions. dirtyFlags only
 * marks a pass as pending, setVariable accepts any id, and onFieldChange reports no change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;

public final class BillingMobileInputBindingImpl extends BillingMobileInputBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.billing_input_field, 1);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 1; the field is
     * read and written under the binding's lock.
     */
    public long dirtyFlags = -1L;

    public BillingMobileInputBindingImpl(View root, DataBindingComponent component) {
        // Two slots: the root layout at 0 and billing_input_field at 1, placed through viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(
            component, root, 2, null, viewIdMap));
    }

    private BillingMobileInputBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextInputEditText) bindings[1],
            (TextInputLayout) bindings[0]);
        inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The return happens inside the synchronized block, so the flag is read under the same
            // lock that invalidateAll and executeBindings use.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
