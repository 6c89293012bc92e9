/*
 * Wires the voucher list layout's views into the base binding's fields: an included toolbar
 * binding, a list, a button, an empty-state layout and a code input. Construction maps six slots,
 * registers the toolbar as a contained binding and invalidates everything. Each later pass only
 * clears the flags and runs the toolbar's own bindings. setVariable stores an activity when both
 * id and type match, but no pass here reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.voucher.PerksVoucherListActivity;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout activity_perks_voucher_list: maps its views into PerksVoucherListBinding and binds nothing else.
 */
public final class PerksVoucherListBindingImpl extends PerksVoucherListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Six slots: root at 0, toolbar include at 1, and the ids below at 2 to 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root view at index 0, and its binding lands in slot 1.
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each value is the slot the constructor casts by, so changing a number here means
        // changing its cast too.
        VIEWS_WITH_IDS.put(R.id.voucher_list, 2);
        VIEWS_WITH_IDS.put(R.id.apply_button, 3);
        VIEWS_WITH_IDS.put(R.id.empty_layout, 4);
        VIEWS_WITH_IDS.put(R.id.code_input, 5);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 2.
     */
    private long mDirtyFlags = -1L;

    public PerksVoucherListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private PerksVoucherListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ToolbarBinding) bindings[1],
                (RecyclerView) bindings[2],
                (MaterialButton) bindings[3],
                (ConstraintLayout) bindings[4],
                (AppCompatEditText) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Lets the toolbar binding route its rebind requests through this binding.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits give way to the full-refresh bit.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its views refresh in the same pass.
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
        // Pending work in the toolbar counts as pending here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A wrong id or type returns false and leaves activity as it was; null fails instanceof,
        // so it can never clear it.
        if (com.bridetix.puregold.BR.activity == variableId && variable instanceof PerksVoucherListActivity) {
            this.activity = (PerksVoucherListActivity) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with a whole-object change counts: that sets bit 1L << 0 = 1, and
        // anything else returns false.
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
        // No view depends on the flags, so they are only cleared.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
    }
}
