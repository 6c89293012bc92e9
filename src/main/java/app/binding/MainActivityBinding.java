/*
 * Concrete binding for a main screen made of a content frame, a bottom navigation bar and an
 * included toolbar. mapBindings fills four slots: the ConstraintLayout at 0, the toolbar binding
 * at 1 (from the include declared on slot 0), and the frame and navigation view at 2 and 3 through
 * viewsWithIds. Dirty tracking spans this binding and the toolbar binding. Checking, invalidating
 * and executing therefore also reach the toolbar, and a toolbar field change sets bit 1 here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity;

public final class MainActivityBinding extends MainActivityBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // 4 is the slot count and must match the count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(4);
        String[] includedLayouts = new String[] { "toolbar" };
        // The include sits directly under slot 0, the ConstraintLayout, and its binding takes slot
        // 1.
        includes.setIncludes(0, includedLayouts, new int[]{ 1 }, new int[]{ R.layout.toolbar });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_view, 2);
        viewsWithIds.put(R.id.main_navigation, 3);
    }

    public MainActivityBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the frame, the navigation view and the toolbar binding, in that order, to
        // MainActivityBindingBase.
        super(bindingComponent, root, (FrameLayout) bindings[2],
                (BottomNavigationView) bindings[3], (ToolbarBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the toolbar binding as contained by this one, but only when mapBindings created
        // it.
        if (super.includeBinding != null) {
            setContainedBinding(super.includeBinding);
        }
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * A non-null value of any other type throws ClassCastException on the cast. Every variable id
     * returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unused variable.
        final CatalogMainActivity activity = (CatalogMainActivity) variable;

        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once this binding's own flags are clear. Requires includeBinding to be
        // non-null.
        if (super.includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for a full rebind, while bit 1 comes only from toolbar field 0 changes.
            dirtyFlags = 4L;
        }
        // The toolbar is invalidated together with this binding so that both rebind on the next
        // pass.
        super.includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Local field 0 is the included toolbar binding. Other ids report no change.
            return semMT((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 1 and is reported as handled. Other field ids return false.
     */
    private boolean semMT(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // After this binding's flags are cleared, executeBindingsOn lets the toolbar binding run
        // its own pending bindings.
        executeBindingsOn(super.includeBinding);
    }
}
