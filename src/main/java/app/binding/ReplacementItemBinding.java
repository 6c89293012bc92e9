/*
 * Binds a replacement product tile layout of image, price, name and select views, with no
 * variables to bind. The public constructor maps the views by id into a five-slot array, passes
 * them to the superclass, tags the root view with this binding and marks it dirty. mDirtyFlags
 * then tracks pending work: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.widget.SquareImageView;

public final class ReplacementItemBinding extends ProductTileBinding {

    /**
     * Slots 1 to 4 follow the ids here; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.replacement_items_image, 1);
        VIEW_INDEXES.put(R.id.replacement_items_price, 2);
        VIEW_INDEXES.put(R.id.replacement_items_name, 3);
        VIEW_INDEXES.put(R.id.replacement_items_select, 4);
    }

    public long mDirtyFlags = -1;

    public ReplacementItemBinding(final View view, final DataBindingComponent component) {
        // Five slots: the root plus the four mapped ids.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_INDEXES));
    }

    // Takes the views found for the layout, indexed as in VIEW_INDEXES
    private ReplacementItemBinding(final View view, final DataBindingComponent component, final Object[] views) {
        // Slot 3 (name) is passed before slot 2 (price), so the argument order does not follow the
        // slot numbers.
        super(component, view, (FrameLayout) views[0], (SquareImageView) views[1], (AppCompatTextView) views[3],
                (AppCompatTextView) views[2], (AppCompatTextView) views[4]);

        this.container.setTag(null);
        // Lets code holding only the view get this binding back through the dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localizedFieldId, final Object obj, final int dataId) {
        return false;
    }

    @Override
    public final boolean setVariable(int bindingVariableId, final Object variableId) {
        // Returns true for every id without storing the value.
        return true;
    }
}
