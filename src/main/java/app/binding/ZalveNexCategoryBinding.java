/*
 * Binds a category list screen: a RecyclerView, a layout_category_empty container with three
 * guidelines, a no-match image and a no-match text, and an included toolbar layout with its own
 * binding. The constructor maps ten slots, hands the empty container, list and toolbar binding to
 * ConstraintListBinding, links the toolbar binding as contained, and then invalidates everything.
 * DIRTY_FLAGS is guarded by this object's monitor. invalidateAll sets it to 4, and a whole-object
 * toolbar change ORs in 1. executeBindings clears the flags and then runs the toolbar binding's
 * pending work, and hasPendingBindings reports true if either level still has work.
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
import com.bridetix.puregold.ui.activity.main.home.pelvetro.category.ZalveNexCategoryActivity;

public final class ZalveNexCategoryBinding extends ConstraintListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long DIRTY_FLAGS;

    static {
        String[] layoutNames = new String[]{"toolbar"};
        int[] indexes = new int[]{2};
        // Ten slots: 0 root, 1 the AppBarLayout holding the include, 2 the toolbar binding, and 3
        // to 9 for the seven id'd views below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 contains the "toolbar" include, whose binding is stored in slot 2.
        INCLUDES.setIncludes(1, layoutNames, indexes, new int[]{R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.pelvetro_category_list, 3);
        VIEWS_WITH_IDS.put(R.id.layout_category_empty, 4);
        VIEWS_WITH_IDS.put(R.id.layout_category_empty_guide_right, 5);
        VIEWS_WITH_IDS.put(R.id.layout_category_empty_guide_left, 6);
        VIEWS_WITH_IDS.put(R.id.layout_category_empty_guide_bottom, 7);
        VIEWS_WITH_IDS.put(R.id.layout_category_empty_no_match_image, 8);
        VIEWS_WITH_IDS.put(R.id.layout_category_empty_no_match, 9);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // A ZalveNexCategoryActivity or null passes the cast; any other object throws
        // ClassCastException.
        ZalveNexCategoryActivity activity = (ZalveNexCategoryActivity) object;
        return true;
    }

    public ZalveNexCategoryBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private ZalveNexCategoryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 is the layout_category_empty container and slot 3 the list; the guidelines, image
        // and text inside the container stay as locals below.
        super(bindingComponent, root, (ConstraintLayout) bindings[4], (RecyclerView) bindings[3], (ToolbarBinding) bindings[2]);
        this.DIRTY_FLAGS = -1L;

        Guideline layoutCategoryEmptyGuideBottom = (Guideline) bindings[7];
        Guideline layoutCategoryEmptyGuideLeft = (Guideline) bindings[6];
        Guideline layoutCategoryEmptyGuideRight = (Guideline) bindings[5];
        AppCompatTextView layoutCategoryEmptyNoMatch = (AppCompatTextView) bindings[9];
        AppCompatImageView layoutCategoryEmptyNoMatchImage = (AppCompatImageView) bindings[8];
        CoordinatorLayout root2 = (CoordinatorLayout) bindings[0];
        AppBarLayout toolbarRoot = (AppBarLayout) bindings[1];

        // Clears the tags that mapBindings used to find the root and the app bar.
        root2.setTag(null);
        toolbarRoot.setTag(null);

        // After this call the toolbar binding asks this binding to rebind instead of scheduling on
        // its own.
        if (this.includeBinding != null) setContainedBinding(this.includeBinding);

        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.DIRTY_FLAGS = 0L;
        }

        // Applies the toolbar binding's pending work in the same pass, after this binding's flags
        // are zeroed.
        executeBindingsOn(this.includeBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.DIRTY_FLAGS != 0) return true;
        }

        // Read outside the lock, since the toolbar binding guards its own flags.
        if (this.includeBinding.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 4) is distinct from the toolbar's bit 0. For example, invalidateAll
            // then a toolbar change leaves 5, and executeBindings returns it to 0.
            this.DIRTY_FLAGS = 4L;
        }

        this.includeBinding.invalidateAll();
        // The toolbar is invalidated first, so this one rebind request refreshes both bindings.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; other ids return false.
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
                    // For fieldId 0, a change to the whole toolbar binding, bit 0 is set, and
                    // returning true makes the framework request a rebind; other field ids are
                    // ignored.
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
