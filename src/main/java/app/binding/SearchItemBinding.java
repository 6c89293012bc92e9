/*
 * Binds a search result row to the ItemHeaderBinding superclass. The row holds an image, name,
 * price and an add-to-cart status block with icon and text. The constructor maps six id'd views
 * plus the root, registers itself on the root view and schedules a first rebind. executeBindings
 * applies no expressions, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.picker.search.PickerSearchActivity;

public final class SearchItemBinding extends ItemHeaderBinding {
    /**
     * Slot indexes 1–6 for the id'd views. Index 0 is reserved for the ConstraintLayout root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Initialized to all bits set, so the binding reports pending work before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.search_item_image, 1);
        VIEWS_WITH_IDS.put(R.id.cart_item_name, 2);
        VIEWS_WITH_IDS.put(R.id.search_item_price, 3);
        VIEWS_WITH_IDS.put(R.id.search_item_add_to_cart_status_layout, 4);
        VIEWS_WITH_IDS.put(R.id.search_item_add_to_cart_status_icon, 5);
        VIEWS_WITH_IDS.put(R.id.search_item_add_to_cart_status_text, 6);
    }

    public SearchItemBinding(View view, DataBindingComponent bindingComponent) {
        // Seven slots cover the root plus the six mapped ids. No included layouts are passed.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    private SearchItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the slots in its own parameter order, not by index: name (2),
        // status layout (4), image (1), price (3), root (0). Reordering these casts would bind the
        // wrong views or throw ClassCastException.
        super(bindingComponent, view, (AppCompatTextView) bindings[2], (LinearLayoutCompat) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0]);
        AppCompatTextView itemName = (AppCompatTextView) bindings[2];
        AppCompatImageView statusIcon = (AppCompatImageView) bindings[5];
        LinearLayoutCompat statusLayout = (LinearLayoutCompat) bindings[4];
        AppCompatTextView statusText = (AppCompatTextView) bindings[6];
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks the whole binding dirty; requestRebind then schedules executeBindings,
            // which resets it to 0.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object bindingParam) {
        // Any variable id is accepted and always reported as handled. The value must be a
        // PickerSearchActivity.SearchItemHandler or the cast throws.
        PickerSearchActivity.SearchItemHandler searchItemHandler = (PickerSearchActivity.SearchItemHandler) bindingParam;
        return true;
    }
}
