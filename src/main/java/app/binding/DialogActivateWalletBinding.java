/*
 * Binds a dialog layout with a root LinearLayoutCompat and two buttons, and has no bound
 * variables. mapBindings fills a three-slot array from the id map and the root's binding tag. Only
 * the component and root view are passed to the parent class. The dirty flag only records whether
 * the initial binding pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class DialogActivateWalletBinding extends DialogBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to push into views, a pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flag.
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
        // Accepts every variable id without storing the value.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The two buttons take slots 1 and 2; the root occupies slot 0 through its tag.
        sparseIntArray.put(R.id.dialog_activate_wallet_now, 1);
        sparseIntArray.put(R.id.dialog_activate_wallet_cancel, 2);
    }

    public DialogActivateWalletBinding(View view, DataBindingComponent component) {
        // 3 is the slot count for the root and the two buttons.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private DialogActivateWalletBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view);
        this.dirtyFlags = -1L;
        // The casts require the layout to declare MaterialButton at these ids.
        MaterialButton cancelButton = (MaterialButton) bindings[2];
        MaterialButton activateButton = (MaterialButton) bindings[1];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the -1 with 1 and schedules the first pass.
        invalidateAll();
    }
}
