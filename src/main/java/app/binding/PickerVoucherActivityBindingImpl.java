/*
 * Wires the picker voucher layout's views into the base binding: an included toolbar binding, a
 * list and a root layout. Construction maps four slots, registers the toolbar as a contained
 * binding and invalidates everything. Each pass clears the flags and runs the toolbar's bindings.
 * No variable is ever accepted.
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
import app.binding.ScreenBaseBinding;
import com.bridetix.puregold.R;
import databinding.ActivityPickerVoucherBinding;

/**
 * Binding of layout activity_picker_voucher: maps its views into ActivityPickerVoucherBinding and binds nothing else.
 */
public final class PickerVoucherActivityBindingImpl extends ActivityPickerVoucherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Four slots: root 0, toolbar include 1, list 2 and layout 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each value is the slot the constructor casts by.
        VIEWS_WITH_IDS.put(R.id.items_list, 2);
        VIEWS_WITH_IDS.put(R.id.root_layout, 3);
    }

    /**
     * Every bit starts set. The constructor's invalidateAll then narrows this to 2.
     */
    private long mDirtyFlags = -1L;

    public PickerVoucherActivityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private PickerVoucherActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                1,
                (ScreenBaseBinding) bindings[1],
                (RecyclerView) bindings[2],
                (LinearLayoutCompat) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Lets the toolbar binding route its rebind requests through this binding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any bits already set.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its views refresh in the same pass.
        includedBinding.invalidateAll();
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
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable is rejected, whatever its id or value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with a whole-object change marks a bit, which is 1L << 0 = 1.
        // Anything else returns false.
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
            // No view depends on the flags, so they are only cleared.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedBinding);
    }
}
