/*
 * Binding for a dialog with a root linear layout and one button that binds no expressions. Its
 * dirty flags only track whether a binding pass is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

import app.dialog2.DeliveryDialog;

public final class DeliveryDialogBinding extends LinearButtonBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The button has an id but no binding expression, so it takes slot 1. The root fills slot
        // 0, which makes the array size 2.
        DeliveryDialogBinding.sViewsWithIds.put(R.id.dialog_delivery_ok, 1);
    }

    public DeliveryDialogBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, DeliveryDialogBinding.sViewsWithIds));
    }

    private DeliveryDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, ((LinearLayout) bindings[0]), ((MaterialButton) bindings[1]));
        // The initial -1 is at once replaced by invalidateAll.
        this.mDirtyFlags = -1;
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flags that hasPendingBindings reports.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only bit this binding uses, and it stands for a full rebind.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered for observation, so no field change is ever claimed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        DeliveryDialog dialog = (DeliveryDialog) variable;
        return true;
    }
}
