/*
 * Binds a dialog layout that holds a root frame and one button, and binds no values. Construction
 * maps both views, tags the root with this binding and schedules a pass. Each pass only clears the
 * dirty flag, so pending state lasts only until the first executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class PerksPaymentDialogBindingImpl extends PerksPaymentDialogBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 is the button handed to the super constructor; slot 0 is the root frame.
        viewIds.put(R.id.btnOkay, 1);
    }

    public long dirtyFlags = -1L;

    public PerksPaymentDialogBindingImpl(View view, DataBindingComponent bindingComponent) {
        // 2 is the total slot count: the root plus the button.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private PerksPaymentDialogBindingImpl(View view, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, view, (MaterialButton) objs[1]);
        ((FrameLayout) objs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags=1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object el) {
        // Accepts any variable id and value without reading either.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localField, Object el, int fieldId) {
        // Nothing in this layout is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags=0L;
        }
    }
}
