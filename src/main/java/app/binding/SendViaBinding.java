/*
 * Concrete binding for two buttons inside a FrameLayout root. It finds the views with
 * ViewDataBinding.mapBindings using a static table that maps ids to slots, then hands the buttons
 * to TwoButtonBindingBase. It tags the root so the binding can be found from the view.
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class SendViaBinding extends TwoButtonBindingBase {

    /**
     * Maps each button's view id to its index in the array returned by mapBindings. Index 0 holds
     * the root, so the buttons take 1 and 2.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        int walletIdButtonIndex = 1;
        viewIndexMap.put(R.id.btnSendViaDordatecId, walletIdButtonIndex);
        int qrButtonIndex = 2;
        viewIndexMap.put(R.id.btnSendViaQr, qrButtonIndex);
    }

    /**
     * Starts with every bit set (-1), so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;

    public SendViaBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    // Receives the views already mapped from the layout so they can be passed to the base class.
    private SendViaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);

        @NonNull FrameLayout binding0 = (FrameLayout) bindings[0];
        binding0.setTag(null);

        root.setTag(R.id.dataBinding, this);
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
