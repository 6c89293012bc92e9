/*
 * Binds the application confirmation screen: it takes the views out of the inflated layout, puts a
 * click listener on the confirm button and keeps the included toolbar binding in step. The
 * constructor maps 14 binding slots, passes the typed views to the superclass and ends with
 * invalidateAll. That call sets bit 4 and asks for a rebind, and the next executeBindings sees the
 * bit and attaches the listener. setActivity stores the activity that onPosition reads on each
 * click, and each method here reads or changes mDirtyFlags inside synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.confirmation.TnapApplicationFormConfirmationActivity;

import app.auth2.BaseActivity;
import app.listener.PositionClickListener;

public final class TnapConfirmationBindingImpl extends TnapConfirmationBinding implements PositionClickListener.PositionAction {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 4. Bit 1
     * marks a toolbar change, bit 2 a new activity and bit 4 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    /**
     * Built with action number 1, but onPosition never looks at the number because this screen has
     * a single clickable action.
     */
    public final PositionClickListener mCallback;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1, the app bar, holds the included toolbar layout, whose binding fills slot 3. The
        // table has 14 slots, the same count passed to mapBindings.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        // Views that have only an id fill slots 4 to 13. Slots 0 to 2 are not listed here; the
        // constructor casts them to the root, the app bar and the confirm button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tnap_application_confirmation_header_guideline, 4);
        sViewsWithIds.put(R.id.tnap_application_confirmation_header, 5);
        sViewsWithIds.put(R.id.tnap_application_confirmation_header_status_guideline, 6);
        sViewsWithIds.put(R.id.tnap_application_confirmation_header_status, 7);
        sViewsWithIds.put(R.id.tnap_application_confirmation_header_descripton, 8);
        sViewsWithIds.put(R.id.tnap_application_confirmation_application_no, 9);
        sViewsWithIds.put(R.id.tnap_application_confirmation_application_timestamp, 10);
        sViewsWithIds.put(R.id.application_tracking_container, 11);
        sViewsWithIds.put(R.id.tnap_application_confirmation_application_contact, 12);
        sViewsWithIds.put(R.id.tnap_application_confirmation_application_view_loyalty_button, 13);
    }

    public TnapConfirmationBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TnapConfirmationBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each argument is an unchecked cast of a slot, so the order must match the superclass
        // constructor's parameters. If a layout edit changes the view type in a slot, this line
        // throws ClassCastException.
        super(bindingComponent, root, (LinearLayoutCompat) bindings[11], (TextView) bindings[12], (TextView) bindings[9], (MaterialButton) bindings[2], (TextView) bindings[10], (MaterialButton) bindings[13], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (ToolbarBinding) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.confirmButton.setTag(null);
        // Makes the toolbar a child of this binding, so invalidateAll and executeBindings below
        // can pass work down to it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Created before invalidateAll, so the listener already exists when the first
        // executeBindings attaches it.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(int action) {
        // Read at click time, so a later setActivity takes effect without a rebind. With no
        // activity set, the click does nothing.
        BaseActivity activity = this.activity;
        if (activity != null) {
            activity.getModal().showMessage("onViewMyApplicationClicked");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 4. The listener is therefore attached on the first pass and
        // after each full invalidation, not when only the activity or the toolbar changes.
        if ((dirtyFlags & 4) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback);
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own work.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, even when this binding's flags
        // are zero.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Invalidates the toolbar as well, so both bindings rebuild on the next pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is taken as the activity. An object of another type throws
        // ClassCastException, and null clears the activity so clicks do nothing.
        setActivity((TnapApplicationFormConfirmationActivity) variable);
        return true;
    }

    public void setActivity(TnapApplicationFormConfirmationActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 2 is recorded, but executeBindings does not test it; onPosition picks up the
            // stored activity on its own.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0, the toolbar binding, is the only observed field. When this returns true,
                // ViewDataBinding schedules a rebind.
                return onChangeMainToolbar((ScreenBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMainToolbar(ScreenBaseBinding MainToolbar, int fieldId) {
        // Any field id other than 0 is ignored and returns false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
