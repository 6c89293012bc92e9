/*
 * Binds a dialog layout holding two Material buttons and no data variables. The constructor
 * collects the views with mapBindings, hands slots 2 and 1 to the base class as the go-back and
 * okay buttons, tags the root and calls invalidateAll, which sets one dirty bit and asks for a
 * rebind. executeBindings then only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class ReplacementItemsDialogBindingImpl extends ReplacementItemsDialogBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; these slots must match
     * the casts in the private constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.btnOkay, 1);
        VIEW_ID_MAP.put(R.id.btnGoBack, 2);
    }

    public long mDirtyFlags;

    public ReplacementItemsDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has 3 slots: the root FrameLayout at 0 and the two ids from VIEW_ID_MAP.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, VIEW_ID_MAP));
    }

    private ReplacementItemsDialogBindingImpl(View root, DataBindingComponent bindingComponent, Object[] elements) {
        super(bindingComponent, root, (MaterialButton) elements[2], (MaterialButton) elements[1]);
        // All bits stay set until invalidateAll narrows them to 1.
        mDirtyFlags = -1L;

        ((FrameLayout) elements[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout binds no values
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * {@code true} while any dirty flag is still set
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Invalidate the bindings
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
