/*
 * Binds the maintenance screen: a title, a WebView message and an included toolbar layout that has
 * its own binding. The constructor maps six slots, passes the WebView, title and toolbar binding
 * to MaintenanceBindingBase, links the toolbar binding as contained, and then invalidates
 * everything. DIRTY_FLAGS is guarded by this object's monitor. It holds value 2 after
 * invalidateAll and gains bit 0 (value 1) when the toolbar binding reports a whole-object change.
 * Any set bit, or pending work in the toolbar binding, makes hasPendingBindings true, and
 * executeBindings clears the flags and then forwards to the toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;

public final class MaintenanceBinding extends MaintenanceBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long DIRTY_FLAGS;

    static {
        String[] layoutNames = new String[]{"toolbar"};
        int[] indexes = new int[]{2};
        // Six slots: 0 root, 1 the AppBarLayout holding the include, 2 the toolbar binding, and 3
        // to 5 for the id'd views below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 contains the "toolbar" include, and its binding is placed in slot 2.
        INCLUDES.setIncludes(1, layoutNames, indexes, new int[]{R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.maintenance_guideline_title, 3);
        VIEWS_WITH_IDS.put(R.id.maintenance_title, 4);
        VIEWS_WITH_IDS.put(R.id.maintenance_message, 5);
    }

    public MaintenanceBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private MaintenanceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 5 is the WebView and slot 4 the title text, as mapped in VIEWS_WITH_IDS.
        super(bindingComponent, root, ((WebView) bindings[5]), ((AppCompatTextView) bindings[4]), ((ToolbarBinding) bindings[2]));
        this.DIRTY_FLAGS = -1L;

        Guideline maintenanceGuidelineTitle = ((Guideline) bindings[3]);
        CoordinatorLayout maintenanceRoot = (CoordinatorLayout) bindings[0];
        AppBarLayout toolbarRoot = (AppBarLayout) bindings[1];

        // Both views had tags that mapBindings used to find them; clearing them leaves them
        // untagged.
        maintenanceRoot.setTag(null);
        toolbarRoot.setTag(null);

        // Makes the toolbar binding send its rebind requests to this binding instead of scheduling
        // its own.
        if (this.includeBinding != null) setContainedBinding(this.includeBinding);

        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.DIRTY_FLAGS = 0L;
        }

        // Runs the toolbar binding's pending work in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(this.includeBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.DIRTY_FLAGS != 0) {
                return true;
            }
        }

        // Read outside the lock, because the toolbar binding keeps its own dirty state.
        if (this.includeBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.DIRTY_FLAGS = 2L;
        }

        // The toolbar is invalidated before the rebind request, so that single request refreshes
        // both bindings.
        this.includeBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is ignored.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeToolbar(((ToolbarBinding) object), fieldId);
            }
        }
    }

    private boolean onChangeToolbar(ToolbarBinding binding, int mask) {
        switch (mask) {
            default: {
                return false;
            }
            // fieldId 0 is the data binding id for a change to the whole object. It ORs in bit 0,
            // so flags of 0 become 1 and flags of 2 become 3, and returning true has the framework
            // request a rebind.
            case 0: {
                synchronized (this) {
                    this.DIRTY_FLAGS |= 1L;
                    return true;
                }
            }
        }
    }
}
