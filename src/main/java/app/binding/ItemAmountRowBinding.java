/*
 * Binds a row layout of quantity, description and amount text views without binding any data. The
 * constructor maps the views by id, hands them to ThreeTextBinding and tags the root. Each binding
 * pass only clears the pending flag. There are no observed fields, and setVariable accepts any
 * variable without storing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bridetix.puregold.R;

public final class ItemAmountRowBinding extends ThreeTextBinding {

    /**
     * Maps the three text view ids to slots 1 to 3; slot 0, the LinearLayoutCompat, is not in this
     * map.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        int quantityIndex = 1;
        viewIndexMap.put(R.id.item_quantity, quantityIndex);
        int descriptionIndex = 2;
        viewIndexMap.put(R.id.item_description, descriptionIndex);
        int amountIndex = 3;
        viewIndexMap.put(R.id.item_amount, amountIndex);
    }

    public long dirtyFlags = -1;

    public ItemAmountRowBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    // Receives the views already mapped from the layout so they can be passed to the base class.
    private ItemAmountRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes amount, description and quantity, which are slots 3, 2 and 1.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        @NonNull LinearLayoutCompat binding0 = (LinearLayoutCompat) bindings[0];
        binding0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No expressions are bound, so a pass only clears the flag set by invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

}
