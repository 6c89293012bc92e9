/*
 * Binds a layout with one okay button as a concrete ButtonBaseBinding. The public constructor lets
 * mapBindings collect the views into an array. The private constructor casts them, stores this
 * binding on the root view and marks the binding dirty. After that, executeBindings only clears
 * the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class OkayButtonBinding extends ButtonBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // mapBindings places the view with id btnOkay at index 1, and the private constructor
        // casts that slot to MaterialButton.
        viewIdMap.put(R.id.btnOkay, 1);
    }

    /**
     * Starts as -1, with all bits set; invalidateAll resets it to 1 and executeBindings resets it
     * to 0.
     */
    public long dirtyFlags = -1;

    public OkayButtonBinding(View root, androidx.databinding.DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(
                bindings, root, 2, null, viewIdMap
        ));
    }

    private OkayButtonBinding(View root, androidx.databinding.DataBindingComponent bindings, Object[] objects) {
        super(bindings, root, (MaterialButton) objects[1]);


        ((FrameLayout) objects[0]).setTag(null);

        root.setTag(
                R.id.dataBinding, this
        );

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int bindingId, Object boundData, int variableId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object bindingContainer) {
        return true;
    }
}
