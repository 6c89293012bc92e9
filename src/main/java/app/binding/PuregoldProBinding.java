/*
 * Binds a subscription screen made of a banner, a category list and an included toolbar. Views
 * come from a 5-slot array built by mapBindings. The list (slot 4) and the toolbar binding (slot
 * 2) go to the base class. The dirty flags hold no per-view work: executeBindings clears them and
 * runs the toolbar binding, and hasPendingBindings also asks the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity;

public final class PuregoldProBinding extends PuregoldProBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // dirty flag
    public long dirtyFlags = -1L;
    static {
        // Slot 0 is the root and slot 1 the app bar holding the toolbar include. Slot 2 is the
        // toolbar binding, and slots 3 and 4 are the id'd banner and list.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, new String[]{"toolbar"}, new int[]{2},
                new int[]{com.bridetix.puregold.R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.puregold_pro_banner, 3);
        VIEWS_WITH_IDS.put(com.bridetix.puregold.R.id.subscription_category_list, 4);
    }


    public PuregoldProBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent)
    {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private PuregoldProBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
    {
        // Slot 4 is cast to RecyclerView and slot 2 to the toolbar binding. A layout change that
        // moves either one fails here with ClassCastException.
        super(root, (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (app.binding.ScreenBaseBinding) bindings[2], bindingComponent);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        setContainedBinding(this.toolbarBinding);
        // The root keeps a keyed tag pointing at this binding, so the binding can be looked up
        // from the view.
        root.setTag(com.bridetix.puregold.R.id.dataBinding, this);

        // Overwrites the starting value of -1 with the full-rebind bit 0x4 and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable final Object data) {
        PuregoldProActivity activity = (PuregoldProActivity) data;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // All bits are dropped at once; nothing here depends on which bit was set.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass on its own is enough to report true.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The toolbar is reset along with this binding, so both rebind on the next pass.
        this.toolbarBinding.invalidateAll();

        // rebind ViewDataBinding condition if there's no pending bindings
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id is ignored and gives false.
                return onChangeToolbar((app.binding.ScreenBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.binding.ScreenBaseBinding TmToolbar, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x1 only when the whole toolbar object changed; other field ids return
            // false.
            case com.bridetix.puregold.BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: return false;
        }
    }
}
