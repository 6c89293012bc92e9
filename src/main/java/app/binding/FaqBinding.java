/*
 * Binds the FAQ screen: a coordinator layout whose app bar includes the toolbar layout, plus a
 * RecyclerView list. The constructor maps the view tree into four slots, links the toolbar as a
 * contained binding and marks everything dirty. A change in the toolbar sets a dirty bit, and
 * executeBindings clears the bits and runs the toolbar's pending bindings. The screen binds no
 * expressions of its own, so setVariable keeps nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.asksally.faq.FaqActivity;

/**
 * DataBinding binding of {@link FaqActivity}.
 */
public final class FaqBinding extends FaqBindingBase {

    /**
     * There are four slots: 0 is the root, 1 the app bar, 2 the included toolbar binding and 3 the
     * list.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray viewIds;

    static {
        String[] layouts = {"toolbar"};
        // Slot 1, the app bar, includes the toolbar layout, and that layout's binding is placed in
        // slot 2.
        includes.setIncludes(1,
                layouts,
                new int[]{2},
                new int[]{R.layout.toolbar});
        viewIds = new SparseIntArray();
        // The list is found by its id, not by a tag, and is stored in slot 3.
        viewIds.put(R.id.faq_list, 3);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    public FaqBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));
    }

    private FaqBinding(View view, DataBindingComponent bindingComponent, Object[] objs) {
        super(view, (RecyclerView) objs[3], (ToolbarBinding) objs[2], bindingComponent);
        ((CoordinatorLayout) objs[0]).setTag(null);
        ((AppBarLayout) objs[1]).setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a rebind is not skipped while the
        // toolbar still has changes.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int index) {
        switch (field) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, index);
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        FaqActivity activity = (FaqActivity) object;
        return true;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int newState) {
        // Index 0 stands for a change to the toolbar binding as a whole. Any other index returns
        // false and queues nothing.
        if (newState == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }
}
