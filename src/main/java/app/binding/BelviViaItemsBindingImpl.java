/*
 * Binds a screen layout holding a countdown view, a header, a container and a grid beneath an app
 * bar with an included toolbar. The constructor maps the inflated views into seven slots, passes
 * the typed views and the toolbar binding to the CountDownBinding base, and links the toolbar as a
 * child binding. mDirtyFlags is the shared state: invalidateAll and toolbar changes set bits in
 * it, hasPendingBindings reads it along with the toolbar's state, and executeBindings clears it
 * and rebinds the toolbar. No data variable is bound, so each rebind only refreshes the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.flash_deals.items.BelviViaItemsListActivity;
import com.bridetix.puregold.ui.widget.CountDownView;

public final class BelviViaItemsBindingImpl extends CountDownBinding
{

    /**
     * Seven binding slots; the toolbar include sits inside the view in slot 1 and its binding
     * lands in slot 2. The count must equal the 7 passed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts;

    /**
     * Maps four view ids to slots 3 to 6, which the private constructor casts to the types the
     * base class expects.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1, all bits set, so the binding counts as pending even before invalidateAll first
     * runs; afterwards bit 1 marks a toolbar change and 4 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    static
    {
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(1, new String[]{ "toolbar" }, new int[]{ 2 }, new int[]{ R.layout.toolbar });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.flash_deals_container, 3);
        viewsWithIds.put(R.id.flash_deals_header, 4);
        viewsWithIds.put(R.id.flash_deals_countdown, 5);
        viewsWithIds.put(R.id.flash_deals_item_grid, 6);
    }

    public BelviViaItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView)
    {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, includedLayouts, viewsWithIds));
    }

    private BelviViaItemsBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings)
    {
        // Each cast checks the view type, so a layout whose slot holds a different kind of view
        // fails here with ClassCastException.
        super(bindingComponent, rootView, (LinearLayoutCompat) bindings[3], (CountDownView) bindings[5], (LinearLayoutCompat) bindings[4], (GridLayout) bindings[6], (ScreenBaseBinding) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Ties the toolbar binding to this one so its rebinds run as part of this binding; the
        // null check skips this when the include produced no binding.
        ViewDataBinding binding = toolbarLayout;
        if (binding != null)
            setContainedBinding(binding);
        // Tagging the root view with this binding lets it be looked up again from that view.
        rootView.setTag(R.id.dataBinding, this);
        // Marks everything dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        // Flags are cleared under the lock before the toolbar is rebound, so a change that arrives
        // during the rebind sets them again and is not lost.
        synchronized(this)
        {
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
        // A binding with zero flags is still pending while the toolbar has work; for example,
        // flags 0 with a dirty toolbar returns true.
        if (toolbarLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Writes 4 rather than ORing, so any pending bit 1 is replaced; the toolbar is
            // invalidated as well so both refresh on the next pass.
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

                // Local field 0 is the included toolbar; every other id reports no change.
                return onChangetoolbarLayout(((ScreenBaseBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangetoolbarLayout(ScreenBaseBinding toolbarLayout, int fieldId)
    {
        // Only field id 0 counts: it sets bit 1 and returns true so a rebind follows, while any
        // other field id returns false and leaves the flags alone.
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
        // The cast throws for any object that is not a BelviViaItemsListActivity; null passes, the
        // value is dropped, and true is returned for every variableId.
        BelviViaItemsListActivity activity = (BelviViaItemsListActivity) object;
        return true;
    }

}
