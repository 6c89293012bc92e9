/*
 * Binds a layout made of a coordinator root, an app bar holding an included toolbar, a pager and a
 * tab layout, with five binding slots. The constructor maps the views into those slots, passes
 * them to the superclass and marks everything dirty. mDirtyFlags is shared state read and written
 * under this object's lock. executeBindings, hasPendingBindings and invalidateAll each also
 * forward to the toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.services.belvano.JaldeTiaActivity;
import com.bridetix.puregold.ui.widget.DeactivatedViewPager;

public final class JaldeTiaBinding extends TabsBinding {

    /**
     * Slot 1, the app bar, includes the toolbar layout, whose binding goes in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 3 holds the pager and slot 4 the tab layout; slots 0 and 1 are the root and the app
     * bar.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with all bits set, so the binding counts as pending until the first execution.
     */
    public long mDirtyFlags = -1L;


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.belvano_pager, 3);
        sViewsWithIds.put(R.id.belvano_tab_layout, 4);
    }

    public JaldeTiaBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private JaldeTiaBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts depend on the slot indices set in the static block.
        super(bindingComponent, root, (DeactivatedViewPager) bindings[3], (TabLayout) bindings[4], (ToolbarBinding) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing of its own is evaluated, so clearing the flags and running the toolbar's
            // bindings is the whole pass.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Its own flags are checked before the toolbar's.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets bit 4, binary 100, replacing any earlier bits before the toolbar is
            // invalidated too.
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A value that is not a JaldeTiaActivity throws ClassCastException. Any variable id returns
        // true.
        JaldeTiaActivity activity = (JaldeTiaActivity) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMainToolbar((ScreenBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMainToolbar(ScreenBaseBinding MainToolbar, int fieldId) {
        // Only field 0 marks a change: for example, flags of 0 become 1, and hasPendingBindings
        // then returns true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
