/*
 * Wires the fund-transfer receipt layout to TextDetailBinding. The constructor maps the root's
 * views into thirteen slots, hands the text views, the button and the included toolbar binding to
 * the superclass, registers that include as a contained binding and tags the root. State is one
 * long of dirty bits. invalidateAll sets it to 4 and asks for a rebind, onFieldChange sets bit 1
 * when the include changes as a whole, and executeBindings clears the bits and runs the include's
 * bindings. hasPendingBindings reports work from either this object's bits or the include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.receipt.FundTransferReceiptActivity;

/**
 * Receipt screen binding with no variables. The flags only record pending work, and the includedScreen
 * include is the only child.
 */
public final class FundTransferReceiptBinding extends TextDetailBinding {

    /**
     * The size, 13, must equal the slot count passed to mapBindings in the constructor, since both
     * describe the same array.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(13);

    /**
     * Slots must stay below 13: 0 root, 1 app bar, 2 includedScreen include, 3 to 12 these views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] _includes1 = {"toolbar"};
        // The include is declared under slot 1, the app bar, gets slot 2 in the bindings array and
        // is inflated from the toolbar layout, which is why the constructor casts bindings[2] to
        // ScreenBaseBinding.
        sIncludes.setIncludes(1, _includes1, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fund_transfer_receipt_header, 3);
        sViewsWithIds.put(R.id.fund_transfer_receipt_header_status, 4);
        sViewsWithIds.put(R.id.fund_transfer_receipt_header_descripton, 5);
        sViewsWithIds.put(R.id.fund_transfer_receipt_transaction_id, 6);
        sViewsWithIds.put(R.id.fund_transfer_receipt_date_and_time, 7);
        sViewsWithIds.put(R.id.fund_transfer_receipt_dordatec, 8);
        sViewsWithIds.put(R.id.fund_transfer_receipt_email, 9);
        sViewsWithIds.put(R.id.fund_transfer_receipt_name, 10);
        sViewsWithIds.put(R.id.fund_transfer_receipt_amount, 11);
        sViewsWithIds.put(R.id.fund_transfer_receipt_button, 12);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public FundTransferReceiptBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FundTransferReceiptBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 11 comes first,
        // then 12, 7, 9, 10, 8 and 6, with the include last.
        super(bindingComponent, root, ((TextView) bindings[11])
                , ((MaterialButton) bindings[12])
                , ((TextView) bindings[7])
                , ((TextView) bindings[9])
                , ((TextView) bindings[10])
                , ((TextView) bindings[8])
                , ((TextView) bindings[6])
                , ((ScreenBaseBinding) bindings[2]));
        // these views have no fields; the casts only check their types
        ConstraintLayout header = (ConstraintLayout) bindings[3];
        AppCompatTextView headerDescription = (AppCompatTextView) bindings[5];
        AppCompatTextView headerStatus = (AppCompatTextView) bindings[4];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Lets the includedScreen's rebind requests reach this binding; skipped if the include was not
        // mapped.
        ViewDataBinding binding = this.includedScreen;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last so that the include is registered and the root tagged before the first rebind
        // is requested.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing happens under the same lock that onChangeToolbar and invalidateAll take, so
            // a bit set by another thread is either cleared here or still set for the next
            // hasPendingBindings check.
            mDirtyFlags = 0L;
        }
        // The includedScreen is called on every pass, whatever the flags held.
        executeBindingsOn(this.includedScreen);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own bits are clear.
        if (this.includedScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits; bit 1 is set separately by includedScreen changes.
            mDirtyFlags = 4L;
        }
        this.includedScreen.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one observed; any other id returns false, so no rebind follows
        // from it.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ScreenBaseBinding) object, fieldId);
            }
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ScreenBaseBinding ScreenBaseBinding, int size) {
        // Only field id 0, a whole-binding change, sets the includedScreen bit.
        if (size != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        FundTransferReceiptActivity activity = (FundTransferReceiptActivity) value;
        return true;
    }

}
