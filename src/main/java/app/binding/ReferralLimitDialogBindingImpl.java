/*
 * Maps a dialog layout with a FrameLayout root and an okay button, and binds no values.
 * Construction maps both views once, clears the root's tag, attaches this binding to the root and
 * marks itself dirty. Each later rebind only zeroes the flag, so the views keep what the layout
 * defines.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class ReferralLimitDialogBindingImpl extends ReferralLimitDialogBinding {

    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, so a pending state exists even before invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // btnOkay sits at index 1, the slot passed up as the button. The count of 2 covers indexes
        // 0 and 1.
        viewIds.put(R.id.btnOkay, 1);
    }

    public ReferralLimitDialogBindingImpl(View root, androidx.databinding.DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    /**
     * Slot 1 must hold a MaterialButton, or the cast throws ClassCastException.
     */
    private ReferralLimitDialogBindingImpl(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, root
                , (MaterialButton) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to the views, so zeroing the flag is the whole pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps h() true until c() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id and value, stores nothing and reports each one as handled.
        return true;
    }
}
