/*
 * Binds a two-button footer layout. The public constructor maps the inflated views into a
 * three-slot array, passes the buttons in slots 1 and 2 to DialogTwoButtonBinding, and tags the
 * root with this binding. Nothing is observed and no variables are kept. As a result, the
 * dirty-flag cycle only has invalidateAll setting the flags to 1 and requesting a rebind, and
 * executeBindings clearing them under the lock that hasPendingBindings also takes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

public final class ButtonFooterBinding extends DialogTwoButtonBinding {

    /**
     * Maps each button id to its slot in the bindings array. Slot 0 is left for the FrameLayout
     * the constructor reads.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1, so every bit reads dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnContinue, 1);
        viewsWithIds.put(R.id.btnGoBack, 2);
    }

    public ButtonFooterBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 3 is the slot count: the FrameLayout plus the two mapped buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ButtonFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (MaterialButton) bindings[1],
            (MaterialButton) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Data binding finds a view's binding through this tag, so getting the binding from the
        // root view depends on this line.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores both the id and the value, and reports every variable as handled.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
