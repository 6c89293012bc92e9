/*
 * Binds a list screen of a header, a RecyclerView and an empty-state layout with icon, title and
 * description under an app bar with an included toolbar. The constructor maps 12 slots, passes the
 * toolbar binding, the list and the empty-state layout to the ItemListBinding base, and links the
 * toolbar as a child binding. mDirtyFlags tracks pending work: invalidateAll writes 4, toolbar
 * changes OR in 1, and executeBindings clears it and rebinds the toolbar. Showing the list or the
 * empty state is not decided here; each pass only refreshes the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bridetix.puregold.ui.activity.main.home.pelvetro.history.ZalveNexTransactionHistoryActivity;

public final class TransactionHistoryBindingImpl extends ItemListBinding
{

    /**
     * 12 slots: the app bar in slot 1 holds the toolbar include, whose binding lands in slot 2,
     * and ids fill slots 3 to 11. The count must equal the 12 passed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts;

    /**
     * The slot number given to each id decides which view the constructor casts; slots 4 and 5
     * reach the base class as the list and the empty-state layout.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 so the binding counts as pending before invalidateAll first writes 4.
     */
    public long mDirtyFlags = -1L;

    static
    {
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[]{ "toolbar" }, new int[]{ 2 }, new int[]{ R.layout.toolbar });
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

    public TransactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView)
    {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 12, includedLayouts, viewsWithIds));
    }

    private TransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings)
    {
        // The base gets slot 2 first, then 4 and 5, not in slot order; the casts check types, so a
        // layout whose slot 4 is not a RecyclerView throws ClassCastException here.
        super(bindingComponent, rootView, (ScreenBaseBinding) bindings[2], (RecyclerView) bindings[4], (ConstraintLayout) bindings[5]);
        // Views mapped by id but not kept as fields
        Guideline guidelineLeft = (Guideline) bindings[7];
        Guideline guidelineRight = (Guideline) bindings[8];
        Guideline guidelineTop = (Guideline) bindings[6];
        AppCompatTextView header = (AppCompatTextView) bindings[3];
        AppCompatTextView noItemsDesc = (AppCompatTextView) bindings[11];
        AppCompatImageView noItemsIcon = (AppCompatImageView) bindings[9];
        AppCompatTextView noItemsTitle = (AppCompatTextView) bindings[10];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Links the toolbar binding so its rebinds run through this one; skipped when the include
        // produced no binding.
        ViewDataBinding binding = toolbarLayout;
        if (binding != null)
            setContainedBinding(binding);
        // Tagging the root view with this binding lets it be looked up again from the view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized(this)
        {
            // Cleared under the lock before the toolbar rebinds, so a change during the rebind
            // sets a bit again and is handled next pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
        }
        // With zero own flags, the toolbar decides: for example, a dirty toolbar alone gives true.
        if (toolbarLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // 4 replaces any pending bit 1; the toolbar is invalidated too so both refresh on the
            // next pass.
            mDirtyFlags = 4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:

                // Local field 0 is the toolbar binding; every other id reports no change.
                return onChangetoolbarLayout(((ScreenBaseBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangetoolbarLayout(ScreenBaseBinding toolbarLayout, int fieldId)
    {
        // Field id 0 sets bit 1 and returns true so a rebind is requested; other field ids change
        // nothing and return false.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object)
    {
        // Throws for anything but ZalveNexTransactionHistoryActivity. Null passes, and the
        // value is not kept.
        ZalveNexTransactionHistoryActivity activity = (ZalveNexTransactionHistoryActivity) object;
        // True is returned for every variableId, so callers never get false from this binding.
        return true;
    }

}
