/*
 * Maps layout activity_replacement_items into ReplacementItemsBinding: a list, a container and an
 * included toolbar binding. The constructor fills a four-slot array from the layout, hands slots 1
 * to 3 to the parent, then schedules a first pass. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's flags and then on the toolbar binding, so the two
 * stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.replacement.ReplacementItemsActivity;

/**
 * Binding of layout activity_replacement_items: maps its views into ReplacementItemsBinding and binds nothing else.
 */
public final class ReplacementItemsBindingImpl extends ReplacementItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The toolbar include hangs off the root view in slot 0, and its binding lands in array
        // slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {3}, new int[] {R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.item_list, 1);
        VIEWS_WITH_IDS.put(R.id.container, 2);
    }

    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ReplacementItemsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ReplacementItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (RecyclerView) bindings[1],
                (LinearLayoutCompat) bindings[2],
                (ToolbarBinding) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Registers the toolbar binding as contained, so its rebinds are driven from this binding.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true; 0x2 is a bit that onFieldChange
            // never sets.
            mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both the id and the type must match; any other id or a wrongly typed value leaves
        // activity as it was and returns false.
        if (com.bridetix.puregold.BR.activity == variableId && variable instanceof ReplacementItemsActivity) {
            this.activity = (ReplacementItemsActivity) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 passes, and only on a whole-object change, which sets bit 1 << 0 =
        // 0x1.
        if (localFieldId < 1 && fieldId == com.bridetix.puregold.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Own flags are cleared before the toolbar binding runs its own pending bindings.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
    }
}
