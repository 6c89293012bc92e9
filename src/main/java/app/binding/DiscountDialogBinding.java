/*
 * Binds a dialog layout whose root LinearLayout holds a "no" button and a "yes" button, handing
 * all three views to the DialogButtonsBinding superclass. The constructor maps the views,
 * registers the binding on the root view and requests a first rebind. executeBindings has no
 * expressions to apply, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;

import app.dialog2.DiscountIdApplicationDialog;

public final class DiscountDialogBinding extends DialogButtonsBinding {
    /**
     * Maps each button's view id to its slot in the array that mapBindings fills. Slot 0 is always
     * the layout root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.dialog_discount_id_no, 1);
        VIEWS_WITH_IDS.put(R.id.dialog_discount_id_yes, 2);
    }

    public DiscountDialogBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: root at 0, "no" button at 1, "yes" button at 2. The null argument means the
        // layout has no included layouts.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
    }

    private DiscountDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order matters: the root is cast to LinearLayout for the button layout, then the two
        // MaterialButtons.
        super(bindingComponent, view, (LinearLayout) bindings[0], (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        this.buttonLayout.setTag((Object) null);
        // Storing the binding under R.id.dataBinding lets a later lookup on this root view return
        // the existing instance.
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
            // Bit 2 is the only flag set here; hasPendingBindings stays true until executeBindings
            // writes 0.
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
        DiscountIdApplicationDialog dialog = (DiscountIdApplicationDialog) bindingParam;
        return true;
    }
}
