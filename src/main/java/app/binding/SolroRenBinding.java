/*
 * Concrete binding for a single image inside a ConstraintLayout root. It maps the views with
 * ViewDataBinding.mapBindings, passes the image to ImageBindingBase and tags the root with the
 * binding. A rebind only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bridetix.puregold.R;

public final class SolroRenBinding extends ImageBindingBase {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        int imageIndex = 1;
        // The image takes index 1 because mapBindings puts the root at index 0.
        viewIndexMap.put(R.id.vendor_corner_image, imageIndex);
    }

    public long dirtyFlags = -1;

    public SolroRenBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // Asks for two slots, root and image; the null argument means there are no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    // Receives the views already mapped from the layout so they can be passed to the base class.
    private SolroRenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);

        @NonNull ConstraintLayout binding0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the reference is held.
        binding0.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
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
        // Reports any variable id as handled without storing the value.
        return true;
    }

}
