/*
 * Binds a dialog layout with a details text and one button, both passed to ActionButtonBinding,
 * and binds no values. The public constructor maps three slots. The private one clears the root's
 * tag, tags the root with this binding and schedules a pass. Each pass only clears the dirty flag
 * that invalidateAll sets to 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import app.dialog2.SuccessDialogFragment;

public final class PuregoldProDialogBinding extends ActionButtonBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root layout and these ids fill slots 1 and 2, matching the count of 3
        // passed to mapBindings.
        VIEWS_WITH_IDS.put(R.id.puregold_pro_details, 1);
        VIEWS_WITH_IDS.put(R.id.puregold_pro_button, 2);
    }

    public PuregoldProDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private PuregoldProDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The button in slot 2 comes before the text in slot 1 in the super constructor.
        super(bindingComponent, root, (MaterialButton) objs[2], (AppCompatTextView) objs[1]);
        ((LinearLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int propertyType, Object objectChanged, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object objectChanged) {
        // Any id is accepted. The value is only cast, so a non-matching type throws
        // ClassCastException and null passes.
        SuccessDialogFragment newDataValue = (SuccessDialogFragment) objectChanged;
        return true;
    }
}
