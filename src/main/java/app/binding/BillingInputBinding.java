/*
 * Binds a layout made of a root TextInputLayout and one text field, and has no bound variables.
 * The constructor takes both views from a two-slot array filled by mapBindings and passes them to
 * the parent class. The dirty flag only records whether the initial binding pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridetix.puregold.R;

public final class BillingInputBinding extends BillingAlphanumericInputBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slot 1 comes from this id map. Slot 0 is the root, which mapBindings finds through its
        // binding tag.
        sparseIntArray.put(R.id.billing_input_field, 1);
    }

    public BillingInputBinding(View view, DataBindingComponent component) {
        // 2 is the slot count: index 0 for the root and index 1 for the field.
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private BillingInputBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 1 is cast to the edit text and slot 0 to the layout, so the layout must declare
        // those widget types at those positions.
        super(component, view, (TextInputEditText) bindings[1], (TextInputLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.inputLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll overwrites the -1 with 1 and schedules the single binding pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so a pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every variable id without storing the value.
        return true;
    }
}
