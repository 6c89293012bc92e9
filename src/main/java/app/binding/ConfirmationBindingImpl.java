/*
 * Data binding for the order confirmation screen. A click on the done button goes through a
 * PositionClickListener to onPosition, which opens MainActivity with an orders navId and finishes
 * the current activity. setVariable stores the activity, invalidateAll marks a full rebind, and
 * executeBindings attaches the click handler on that full rebind before running the included
 * toolbar binding.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.auth2.BaseActivity;
import app.listener.PositionClickListener;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.MainActivity;
import com.bridetix.puregold.ui.activity.main.home.checkout.confirmation.ConfirmationActivity;

public final class ConfirmationBindingImpl extends ConfirmationBinding implements PositionClickListener.PositionAction {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final PositionClickListener clickHandler;
    public long dirtyFlags;

    static {
        // Five slots match the mapBindings count; the toolbar included in the root view at index 0
        // is stored at index 2.
        ViewDataBinding.IncludedLayouts included = new ViewDataBinding.IncludedLayouts(5);
        String[] tags = {"toolbar"};
        int[] indexes = {2};
        int[] layoutIds = {R.layout.toolbar};
        included.setIncludes(0, tags, indexes, layoutIds);
        INCLUDES = included;
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.confirmation, 3);
        viewIds.put(R.id.confirmation_order_number, 4);
        VIEW_IDS = viewIds;
    }

    public ConfirmationBindingImpl(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, INCLUDES, VIEW_IDS));
    }

    private ConfirmationBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // Index 4 is the order-number text, 1 the done button and 2 the toolbar binding.
        super(component, root, (AppCompatTextView) bindings[4], (MaterialButton) bindings[1], (ToolbarBinding) bindings[2]);
        // -1 keeps every bit set until invalidateAll at the end of the constructor replaces it
        // with 4.
        this.dirtyFlags = -1L;
        this.doneButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding tmp = this.headerBinding;
        if (tmp != null) {
            setContainedBinding(tmp);
        }

        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onPosition(int position) {
        // Does nothing until setVariable has supplied an activity.
        final BaseActivity _activity = this.activity;
        if (_activity != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("navId", R.id.nav_orders);
            _activity.navigateWithBundleAndFinish(MainActivity.class, bundle, false);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits 1 (toolbar changed) and 2 (activity set) do not reattach the handler; only bit 4
        // from invalidateAll does.
        if ((dirtyFlags & 4L) != 0L) {
            this.doneButton.setOnClickListener(this.clickHandler);
        }
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

        }

        // A pending toolbar rebind also counts as pending.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The toolbar binding is reset before requestRebind() runs for this binding.
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object obj, int fieldID) {
        boolean handled = false;
        // Only local field 0, the toolbar, is observed. Field id 0 on it sets bit 1 and returns
        // true, and any other id returns false.
        if (localFieldID != 0) {
            return false;
        } else {
            ToolbarBinding header = (ToolbarBinding) obj;
            if (fieldID == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    handled = true;
                }
            }
            return handled;
        }

    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variableId is accepted. The value is cast to ConfirmationActivity and stored in the
        // field that onPosition reads, and a value of another type fails the cast.
        activity = (ConfirmationActivity) value;

        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
