/*
 * Binds the pay-bills transaction history screen. A static table assigns each view a slot, and the
 * constructor resolves the layout into those slots and hands the toolbar include, the list and the
 * empty-state layout to ListBinding. A bit mask records pending work: invalidateAll and toolbar
 * field changes set bits, and executeBindings clears the mask and forwards to the toolbar binding.
 * No screen variable is stored, so the toolbar's bindings are the only binding work done here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.transaction_history.PayBillsTransactionHistoryActivity;

public final class PayBillsTransactionHistoryBinding extends ListBinding {
    /**
     * Twelve slots: 0 is the root, 1 the app bar, 2 the included toolbar, and 3 to 11 the views
     * listed in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings first
     * clears it.
     */
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"toolbar"};
        // The toolbar layout is included inside the app bar in slot 1, and its binding lands in
        // slot 2.
        includedLayouts.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.transaction_history_header, 3);
        viewsWithIds.put(R.id.transaction_history_list, 4);
        viewsWithIds.put(R.id.transaction_history_no_items_layout, 5);
        viewsWithIds.put(R.id.transaction_history_guideline_top, 6);
        viewsWithIds.put(R.id.transaction_history_guideline_left, 7);
        viewsWithIds.put(R.id.transaction_history_guideline_right, 8);
        viewsWithIds.put(R.id.transaction_history_no_items_icon, 9);
        viewsWithIds.put(R.id.transaction_history_no_items_title, 10);
        viewsWithIds.put(R.id.transaction_history_no_items_desc, 11);
    }

    public PayBillsTransactionHistoryBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private PayBillsTransactionHistoryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only slots 2, 4 and 5 reach the superclass; the guidelines, header and empty-state views
        // below are read into locals and not kept.
        super(bindingComponent, view, (ToolbarBinding) bindings[2], (RecyclerView) bindings[4], (ConstraintLayout) bindings[5]);
        Guideline guidelineLeft = (Guideline) bindings[7];
        Guideline guidelineRight = (Guideline) bindings[8];
        Guideline guidelineTop = (Guideline) bindings[6];
        AppCompatTextView header = (AppCompatTextView) bindings[3];
        AppCompatTextView noItemsDesc = (AppCompatTextView) bindings[11];
        AppCompatImageView noItemsIcon = (AppCompatImageView) bindings[9];
        AppCompatTextView noItemsTitle = (AppCompatTextView) bindings[10];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ViewDataBinding toolbar = this.includedScreen;
        if (toolbar != null) {
            // Registers the toolbar as a child binding so that rebinds and lifecycle events reach
            // it.
            setContainedBinding(toolbar);
        }
        // Lets a later lookup on the root view find this binding.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(this.includedScreen);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind, and the toolbar is invalidated too so that both rebind
            // together.
            this.dirtyFlags = 4L;
        }

        this.includedScreen.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbar = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                // For example, flags of 4 after construction become 5 here and return to 0 at the
                // next executeBindings.
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored and true is always returned, but the cast means a non-null value
        // of any other type throws ClassCastException.
        PayBillsTransactionHistoryActivity activity = (PayBillsTransactionHistoryActivity) variable;
        return true;
    }
}
