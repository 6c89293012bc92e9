/*
 * Binds a confirmation screen layout to typed view references and forwards its update cycle to an
 * included toolbar. Static tables fix a 31-slot array: slots 0 and 1 are untagged containers, slot
 * 2 is the toolbar binding, and slots 3 to 30 come from view ids. The public constructor fills the
 * array once from the inflated tree, and the private constructor passes typed views to the
 * superclass. A single dirtyFlags word records pending work, and each invalidate, pending-check
 * and execute call also reaches the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.confirmation.PerksApplicationFormConfirmationActivity;

public final class PerksApplicationConfirmationBinding extends AccountSummaryBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;

    static {
        // The 31 here must match the count given to mapBindings, since both size the same slot
        // array.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(31);
        includes = includedLayouts;
        String[] strArr = {"toolbar"};
        // The view in slot 1 holds one include tagged toolbar, whose binding is stored in slot 2.
        includedLayouts.setIncludes(1, strArr, new int[]{2}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Each entry sends the view with that id to the given slot, so the slots are numbered 3 to
        // 30 after the three fixed ones.
        sparseIntArray.put(R.id.perks_application_confirmation_header_guideline, 3);
        sparseIntArray.put(R.id.perks_application_confirmation_header, 4);
        sparseIntArray.put(R.id.perks_application_confirmation_header_status_guideline, 5);
        sparseIntArray.put(R.id.perks_application_confirmation_header_status, 6);
        sparseIntArray.put(R.id.perks_application_confirmation_header_descripton, 7);
        sparseIntArray.put(R.id.perks_application_confirmation_application_no, 8);
        sparseIntArray.put(R.id.perks_application_confirmation_application_timestamp, 9);
        sparseIntArray.put(R.id.application_tracking_container, 10);
        sparseIntArray.put(R.id.perks_application_confirmation_application_contact, 11);
        sparseIntArray.put(R.id.perks_application_confirmation_application_layout, 12);
        sparseIntArray.put(R.id.perks_application_confirmation_application_number, 13);
        sparseIntArray.put(R.id.perks_application_confirmation_payment_transaction_id, 14);
        sparseIntArray.put(R.id.perks_application_confirmation_payment_timestamp, 15);
        sparseIntArray.put(R.id.perks_application_confirmation_payment_layout, 16);
        sparseIntArray.put(R.id.perks_application_confirmation_payment_method, 17);
        sparseIntArray.put(R.id.perks_application_confirmation_receipt_layout, 18);
        sparseIntArray.put(R.id.perks_application_confirmation_application_item, 19);
        sparseIntArray.put(R.id.perks_application_confirmation_application_amount, 20);
        sparseIntArray.put(R.id.perks_application_confirmation_application_total_amount, 21);
        sparseIntArray.put(R.id.perks_application_confirmation_proceed_to_payment, 22);
        sparseIntArray.put(R.id.perks_application_confirmation_view_loyalty_card, 23);
        sparseIntArray.put(R.id.perks_application_confirmation_bottom_layout, 24);
        sparseIntArray.put(R.id.perks_application_confirmation_retry, 25);
        sparseIntArray.put(R.id.perks_application_confirmation_check_payment_status, 26);
        sparseIntArray.put(R.id.perks_application_confirmation_totals_layout, 27);
        sparseIntArray.put(R.id.perks_application_confirmation_final_total, 28);
        sparseIntArray.put(R.id.perks_application_confirmation_final_total_value, 29);
        sparseIntArray.put(R.id.perks_application_confirmation_vat, 30);
    }

    public PerksApplicationConfirmationBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the filled slot array, so the private
        // constructor can read every view by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, includes, viewsWithIds));
    }

    // The views are mapped once and handed to the superclass constructor
    private PerksApplicationConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts must match the view types in the layout; a slot holding another view type
        // throws ClassCastException here.
        super(bindingComponent, view, (LinearLayoutCompat) bindings[10], (TextView) bindings[20], (TextView) bindings[11], (TextView) bindings[19], (CardView) bindings[12], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[21], (ConstraintLayout) bindings[24], (MaterialButton) bindings[26], (TextView) bindings[29], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (CardView) bindings[16], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[14], (MaterialButton) bindings[22], (LinearLayoutCompat) bindings[18], (MaterialButton) bindings[25], (MaterialButton) bindings[23], (ToolbarBinding) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            // Registering the toolbar as contained ties its lifecycle to this binding, so it is
            // rebound together with the parent.
            setContainedBinding(viewDataBinding);
        }
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance instead of binding again.
        view.setTag(R.id.dataBinding, this);
        // Runs after all fields are set, so the first rebind sees the toolbar and flag 4.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the child runs, so a change flagged
            // during the toolbar's pass stays pending.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding answers true before the toolbar is consulted.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces any earlier bits rather than ORing them in, then the toolbar is
            // invalidated and a rebind is queued.
            this.dirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id is reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        // The object is cast before fieldId is checked, so an object of another type throws even
        // when fieldId is not 0.
        ScreenBaseBinding screenBaseBinding = (ScreenBaseBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Marks bit 1 dirty, so hasPendingBindings returns true until executeBindings clears
            // it.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // A null obj passes the cast, but a non-null object of another type throws
        // ClassCastException.
        PerksApplicationFormConfirmationActivity perksApplicationFormConfirmationActivity = (PerksApplicationFormConfirmationActivity) obj;
        // The result is true for any variableId, so every variable is reported as accepted.
        return true;
    }
}
