/*
 * Binds the account-deletion dialog layout by locating the root LinearLayout and its two buttons
 * through viewIdMap and handing them to ButtonPairBinding. The constructor maps the views, tags
 * the root with this binding, then calls invalidateAll to mark it dirty and schedule a pass.
 * executeBindings only clears dirtyFlags and writes no view values, so hasPendingBindings turns
 * false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.dialog2.AccountDeletionDialog;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class AccountDeletionDialogBinding extends ButtonPairBinding {

    /**
     * Maps layout ids to slots in the views array: the yes button to 1 and the no button to 2,
     * while slot 0 is cast to the LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 so every bit is set; the constructor's invalidateAll then narrows it to 2, and
     * any nonzero value means work is pending.
     */
    public long dirtyFlags = -1;

    public AccountDeletionDialogBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills an array of 3 slots, one past the highest index in viewIdMap, so
        // views[2] is in range.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private AccountDeletionDialogBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Slot 2 (the no button) is passed before slot 1 (the yes button), so the superclass
        // receives them in that order.
        super(bindingComponent, view, (LinearLayout) views[0], (MaterialButton) views[2], (MaterialButton) views[1]);

        this.buttonLayout.setTag(null);

        // Registering the binding under R.id.dataBinding lets DataBindingUtil find it again from
        // the root view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Runs under the same lock as invalidateAll and hasPendingBindings, so a flag set on
            // another thread is not lost mid-read.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object dialog) {

        AccountDeletionDialog deletionDialog = (AccountDeletionDialog) dialog;

        return true;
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
            // 2 is the only value this class sets; hasPendingBindings tests for nonzero, not for a
            // particular bit.
            dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    static {

        viewIdMap.put(R.id.dialog_account_deletion_yes, 1);
        viewIdMap.put(R.id.dialog_account_deletion_no, 2);
    }
}
