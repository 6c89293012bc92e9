/*
 * Concrete binding for the item picker search layout. The constructor maps six view slots,
 * including an included search toolbar, hands them to PickerItemBinding and registers the toolbar
 * as a contained binding. Both picker setters only store their value and set the single dirty bit.
 * executeBindings clears that bit and binds just the toolbar, and invalidateAll and
 * hasPendingBindings likewise pass through to the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.response.PickerItem;
import com.bridetix.puregold.global.pojo.response.PickerOrderItem;

/**
 * Binding of layout item_picker_search: maps its views into PickerItemBinding and binds nothing else.
 */
public final class ItemPickerSearchBindingImpl extends PickerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The size 6 matches the slot count passed to mapBindings. Slot 0 is the root, slots 1 to
        // 4 come from VIEWS_WITH_IDS, and slot 5 is the toolbar_search include declared inside the
        // root at index 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[] {"toolbar_search"}, new int[] {5}, new int[] {R.layout.toolbar_search});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.image, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.item_list, 3);
        VIEWS_WITH_IDS.put(R.id.container, 4);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemPickerSearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemPickerSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (RecyclerView) bindings[3],
                (ConstraintLayout) bindings[4],
                (SearchToolbarBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Registering the toolbar lets its rebind requests run through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well means a full rebind also rebinds the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the toolbar has work; the lock is released before the toolbar
        // is asked.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setPickerItem(@Nullable PickerItem PickerItem) {
        this.pickerItem = PickerItem;
        synchronized (this) {
            // Both setters share bit 0x1, so setting either one triggers the same pass.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPickerOrderItem(@Nullable PickerOrderItem PickerOrderItem) {
        this.pickerOrderItem = PickerOrderItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }
}
