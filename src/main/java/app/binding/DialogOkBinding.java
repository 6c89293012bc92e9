/*
 * Binds a dialog layout made of a linear layout root and one button, with no bound expressions.
 * executeBindings only clears the dirty bits, and any variable is accepted but not kept.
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

public final class DialogOkBinding extends DialogOkBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The dialog_ok view is found by id into slot 1 of the two-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.dialog_ok, 1);
    }

    public DialogOkBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private DialogOkBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (LinearLayout) views[0], (MaterialButton) views[1]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty it.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Any variable id is accepted; a non-null argument that is not a DeliveryDialog throws
        // ClassCastException, and otherwise the value is dropped.
        DeliveryDialog dialog = (DeliveryDialog) obj;
        return true;
    }
}
