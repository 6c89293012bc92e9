/*
 * Binds a replacement-items screen: a heading text, a spacer, a RecyclerView and an included
 * toolbar layout with its own binding. The constructor maps six slots, passes the list, heading
 * and toolbar binding to RecyclerEmptyBinding, links the toolbar binding as contained, and then
 * invalidates everything. DIRTY_FLAGS is guarded by this object's monitor and set to 4 by
 * invalidateAll. A whole-object toolbar change ORs in 1, and executeBindings zeroes it before
 * forwarding to the toolbar binding. hasPendingBindings is true while either this binding's flags
 * or the toolbar binding report work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.view_replacement.ViewReplacementActivity;

public final class ViewReplacementBinding extends RecyclerEmptyBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long DIRTY_FLAGS;

    static {
        String[] layoutNames = new String[]{"toolbar"};
        int[] indexes = new int[]{2};
        // Six slots: 0 root, 1 the AppBarLayout holding the include, 2 the toolbar binding, 3 the
        // heading, 4 the spacer and 5 the list.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 contains the "toolbar" include, and its binding is placed in slot 2.
        INCLUDES.setIncludes(1, layoutNames, indexes, new int[]{R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.replacement_items_text, 3);
        VIEWS_WITH_IDS.put(R.id.spacer, 4);
        VIEWS_WITH_IDS.put(R.id.replacement_items_list, 5);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only a ViewReplacementActivity or null passes this cast; any other object throws
        // ClassCastException.
        ViewReplacementActivity activity = (ViewReplacementActivity) object;
        return true;
    }

    public ViewReplacementBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewReplacementBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // RecyclerView from slot 5 and heading TextView from slot 3, in the order the superclass
        // constructor takes them.
        super(bindingComponent, root, (RecyclerView) bindings[5], (TextView) bindings[3], (ToolbarBinding) bindings[2]);
        this.DIRTY_FLAGS = -1L;

        View spacer = (View) bindings[4];
        CoordinatorLayout root2 = (CoordinatorLayout) bindings[0];
        AppBarLayout toolbarRoot = (AppBarLayout) bindings[1];

        // Removes the tags that mapBindings used to locate the root and the app bar.
        root2.setTag(null);
        toolbarRoot.setTag(null);

        // Toolbar rebind requests are then routed through this binding.
        if (this.includeBinding != null) setContainedBinding(this.includeBinding);

        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.DIRTY_FLAGS = 0L;
        }

        // Lets the toolbar binding apply its pending work in the same pass.
        executeBindingsOn(this.includeBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.DIRTY_FLAGS != 0) return true;
        }

        // Checked outside the lock; the toolbar binding tracks its own dirty state.
        if (this.includeBinding.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 occupies a different bit from the toolbar's 1, so both can be set at once,
            // giving 5.
            this.DIRTY_FLAGS = 4L;
        }

        // Marking the toolbar dirty first lets the following single rebind request refresh both.
        this.includeBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; other ids return false and trigger nothing.
        switch (localFieldId) {
            case 0: {
                return this.onChangeToolbar((ToolbarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeToolbar(ToolbarBinding binding, int mask) {
        switch (mask) {
            case 0: {
                synchronized (this) {
                    // For fieldId 0, a whole-object change, flags of 4 become 5, and returning
                    // true asks the framework to rebind.
                    this.DIRTY_FLAGS |= 1L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
}
