/*
 * Binds a dialog layout made of a root FrameLayout and one MaterialButton, and hands the button to
 * ButtonBinding. The layout has no variables or observed fields, so no value ever reaches the
 * views. The constructor maps the views, tags the root with this binding and calls invalidateAll,
 * which schedules a pass whose executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class DordatecVouchersDialogBinding extends ButtonBinding {
    /**
     * Maps the btnOkay id to slot 1 of the array that mapBindings returns; slot 0 holds the root
     * FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btnOkay, 1);
    }

    public DordatecVouchersDialogBinding(View view, DataBindingComponent bindingComponent) {
        // A slot count of 2 covers the root at slot 0 and the button at slot 1.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private DordatecVouchersDialogBinding(View view, DataBindingComponent bindingComponent, Object[] objArrG) {
        super(bindingComponent, view, (MaterialButton) objArrG[1]);
        ((FrameLayout) objArrG[0]).setTag(null);
        // The tag lets the data binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to copy into the views, so clearing the flag is
            // the whole pass and hasPendingBindings then returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
        // Returns true for any variableId and discards the value.
        return true;
    }
}
