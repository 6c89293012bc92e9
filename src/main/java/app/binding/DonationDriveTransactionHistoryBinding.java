/*
 * Binds the transaction history screen. It maps the inflated views and hands the toolbar, the list
 * and the empty-state layout to ListContentBinding. There are no click handlers or bound
 * expressions, so each binding pass only clears its dirty flags and passes work on to the
 * contained toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.history.DonationDriveTransactionHistoryActivity;

public final class DonationDriveTransactionHistoryBinding extends ListContentBinding {

    /**
     * The AppBarLayout at slot 1 includes the toolbar at slot 2. The other views are found by id
     * in slots 3 to 11 of a 12-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a toolbar change and 0x4 a full rebind. Starting at -1 keeps every bit set
     * until invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transaction_history_header, 3);
        sViewsWithIds.put(R.id.transaction_history_list, 4);
        sViewsWithIds.put(R.id.transaction_history_no_items_layout, 5);
        sViewsWithIds.put(R.id.transaction_history_guideline_top, 6);
        sViewsWithIds.put(R.id.transaction_history_guideline_left, 7);
        sViewsWithIds.put(R.id.transaction_history_guideline_right, 8);
        sViewsWithIds.put(R.id.transaction_history_no_items_icon, 9);
        sViewsWithIds.put(R.id.transaction_history_no_items_title, 10);
        sViewsWithIds.put(R.id.transaction_history_no_items_desc, 11);
    }

    public DonationDriveTransactionHistoryBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on, since the super call has to come first
    private DonationDriveTransactionHistoryBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Only the toolbar, the list (slot 4) and the empty-state layout (slot 5) are passed up.
        // The header, guideline and no-items views are mapped but not kept.
        super(bindingComponent, view,
                (ToolbarBinding) bindings[2],
                (RecyclerView) bindings[4],
                (ConstraintLayout) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Registering the toolbar makes its changes arrive at onFieldChange with local field id 0.
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the flags under the lock without reading them. The only bound content is the toolbar,
     * which is bound on every pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated at the same time, so both rebind on one request.
        this.toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and asks for a rebind; other ids are not handled.
     */
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and reports it as handled. The object is cast to the activity but
     * not stored, so no field changes and no rebind is requested. Passing any other type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object object) {
        DonationDriveTransactionHistoryActivity activity = (DonationDriveTransactionHistoryActivity) object;

        return true;
    }
}
