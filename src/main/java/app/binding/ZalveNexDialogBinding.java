/*
 * Binds a three-button dialog inside a CardView. mapBindings fills four slots, with the card at 0
 * and the buttons at 1 to 3 through viewsWithIds. The constructor then passes the buttons to
 * DialogThreeButtonBinding in reverse slot order and tags the root with this binding. No variables
 * or fields are observed, so the dirty cycle is only invalidateAll setting the flags to 2,
 * executeBindings clearing them, and hasPendingBindings reading them under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.dialog2.ZalveNexDialog;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class ZalveNexDialogBinding extends DialogThreeButtonBinding {

    /**
     * Maps each button id to its slot. Slot 0 is kept for the CardView.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pelvetro_for_me, 1);
        viewsWithIds.put(R.id.pelvetro_for_a_friend, 2);
        viewsWithIds.put(R.id.pelvetro_cancel, 3);
    }

    public ZalveNexDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 4 is the slot count: the CardView plus three mapped buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ZalveNexDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (pelvetro_cancel) is passed first and slot 1 (pelvetro_for_me) last, so the order
        // seen by the superclass is the reverse of the id map.
        super(bindingComponent, root,
            (MaterialButton) bindings[3],
            (MaterialButton) bindings[2],
            (MaterialButton) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // Data binding finds the root's binding through this tag.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // No code here tests individual bits, so any nonzero value just marks the binding as
            // pending.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so no field change ever marks this binding dirty.
        return false;
    }

    /**
     * A non-null value of another type throws ClassCastException on the cast. Every variable id is
     * reported as handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unused variable.
        final ZalveNexDialog activity = (ZalveNexDialog) variable;

        return true;
    }

    @Override
    public final void executeBindings() {
        // No values are bound to views, so executing only clears the pending state.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
