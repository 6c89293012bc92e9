/*
 * Binds a list screen that has an app bar with an included toolbar and a RecyclerView, and no
 * binding expressions of its own. The constructor maps 4 slots: 0 is the root, 1 the app bar, 2
 * the toolbar and 3 the list. It then links the toolbar as a contained binding and tags the root
 * with this binding. Invalidation, pending checks and rebinding are all passed on to the toolbar.
 * Local flags are 0x1 for a toolbar change and 0x4 for a full invalidation, and executeBindings
 * clears them without reading them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.vendor_corner.view_all.SolroRenViewAllActivity;

public final class SolroRenViewAllActivityBinding extends RecyclerListBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includes = new String[1];
        includes[0] = "toolbar";
        sIncludes = new IncludedLayouts(4);
        // The toolbar layout is included under slot 1 and placed at slot 2. The list is the only
        // view found by id, at slot 3.
        sIncludes.setIncludes(1, includes, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vendor_corner_list, 3);
    }

    /**
     * Starting at -1 marks every bit dirty until invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    public SolroRenViewAllActivityBinding(View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SolroRenViewAllActivityBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {

        // This base constructor takes the view first and the binding component last.
        super(view, (RecyclerView) bindings[3], (ToolbarBinding) bindings[2], bindingComponent);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);

        ViewDataBinding binding = includedScreen;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }

        // The toolbar is invalidated too, because it is the only part of this screen with
        // bindings.
        includedScreen.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return includedScreen.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        // The value is cast but neither stored nor flagged, and true is still returned. The value
        // must therefore be a SolroRenViewAllActivity or null, or the cast throws.
        final SolroRenViewAllActivity activity = (SolroRenViewAllActivity) variable;
        return true;
    }

    // Local field 0 is the included toolbar binding.
    @Override
    public boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return toolbarBinding((ToolbarBinding) variable, fieldId);
        }
        return false;
    }

    private boolean toolbarBinding(final ToolbarBinding variable, final int index) {
        // Only field id 0 from the toolbar sets 0x1 and asks for a rebind.
        if (index == 0) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No local view depends on the flags, so they are reset without being read. The
            // toolbar below is still rebound on every pass.
            mDirtyFlags = 0;
        }

        executeBindingsOn(includedScreen);
    }

}
