/*
 * Binds a screen holding a toolbar and one payment RecyclerView, and passes both to
 * RecyclerBinding at construction. dirtyFlags tracks pending work: invalidateAll sets bit 2, a
 * toolbar field change sets bit 1, and executeBindings clears every bit and then runs the
 * toolbar's bindings, which is the only binding work done here.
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

public final class PaymentListBinding extends RecyclerBinding {
    /**
     * Four slots: the root, the app bar, the included toolbar and the payment list.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"toolbar"};
        // Places the toolbar binding in slot 2, inside the app bar in slot 1.
        includedLayouts.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.payment_list, 3);
    }

    public PaymentListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private PaymentListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass stores the list from slot 3 and the toolbar from slot 2.
        super(view, (RecyclerView) bindings[3], (ToolbarBinding) bindings[2], bindingComponent);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ViewDataBinding toolbar = this.includedScreen;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(this.includedScreen);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so the screen rebinds even when only
        // the toolbar has changed.
        if (this.includedScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.includedScreen.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbar = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                // After invalidateAll, flags of 2 become 3 here, and the next executeBindings
                // resets them to 0.
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing either.
        return true;
    }
}
