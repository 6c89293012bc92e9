/*
 * Binds the payment confirmation screen: it maps nineteen views and the toolbar binding into
 * PaymentSummaryBinding fields and nests that binding, which is included at the root. The screen's
 * own views are not bound to data. A binding pass only clears mDirtyFlags and runs the toolbar
 * binding, and setVariable accepts any value without keeping it. Bit 0x2 comes from invalidateAll
 * and bit 0x1 from a change to the toolbar binding. Either one makes hasPendingBindings true until
 * the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

public final class ZalveNexConfirmationBinding extends PaymentSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 at field initialisation, then set to 2 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;

    public ZalveNexConfirmationBinding(View view, DataBindingComponent bindingComponent) {
        // 27 slots: the root at 0, the toolbar binding at 1 and the id-table views at 2 to 26.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    // Takes the mapped views so their entries can be handed to the superclass constructor
    private ZalveNexConfirmationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 holds the toolbar binding. The rest are views from the id table, for example 23
        // for the amount, 24 for the total and 26 for the retry button.
        super(bindingComponent, view, ((AppCompatTextView) bindings[23]), ((AppCompatTextView) bindings[13]), ((AppCompatTextView) bindings[12]), ((AppCompatTextView) bindings[11]), ((AppCompatTextView) bindings[17]), ((LinearLayoutCompat) bindings[16]), ((AppCompatTextView) bindings[6]), ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[10]), ((AppCompatTextView) bindings[22]), ((AppCompatTextView) bindings[9]), ((AppCompatTextView) bindings[21]), ((LinearLayoutCompat) bindings[20]), ((Button) bindings[26]), ((FrameLayout) bindings[25]), ((AppCompatTextView) bindings[19]), ((LinearLayoutCompat) bindings[18]), ((AppCompatTextView) bindings[24]), ((AppCompatTextView) bindings[15]), ((ToolbarBinding) (bindings[1])));
        ((ConstraintLayout) (bindings[0])).setTag(null);
        // Registers this binding as the parent of the toolbar binding.
        ViewDataBinding binding = toolbarBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        // Runs last, after toolbarBinding has been assigned, because j() calls toolbarBinding.invalidateAll().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No local bit affects the views, so the flags are simply cleared before the toolbar
        // binding runs.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending while the toolbar binding has unapplied work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone marks a full rebind, and the toolbar binding is invalidated in the
            // same call.
            mDirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the toolbar binding, is observed.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbarBinding(((ToolbarBinding) variable), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // fieldId 0 sets bit 0x1 and reports a change; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is stored or marked dirty, yet every id is reported as accepted.
        return true;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The toolbar layout is included directly under the root view at slot 0, with its binding
        // in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pelvetro_confirmation_header_guideline, 2);
        sViewsWithIds.put(R.id.pelvetro_confirmation_header, 3);
        sViewsWithIds.put(R.id.pelvetro_confirmation_header_status_guideline, 4);
        sViewsWithIds.put(R.id.pelvetro_confirmation_header_status, 5);
        sViewsWithIds.put(R.id.pelvetro_confirmation_header_descripton, 6);
        sViewsWithIds.put(R.id.pelvetro_confirmation_reference_layout, 7);
        sViewsWithIds.put(R.id.pelvetro_confirmation_payment_reference_number_label, 8);
        sViewsWithIds.put(R.id.pelvetro_confirmation_payment_reference_number, 9);
        sViewsWithIds.put(R.id.pelvetro_confirmation_payment_datetime, 10);
        sViewsWithIds.put(R.id.pelvetro_confirmation_biztreats_reference_number_label, 11);
        sViewsWithIds.put(R.id.pelvetro_confirmation_biztreats_reference_number, 12);
        sViewsWithIds.put(R.id.pelvetro_confirmation_biztreats_datetime, 13);
        sViewsWithIds.put(R.id.pelvetro_confirmation_treat_information_layout, 14);
        sViewsWithIds.put(R.id.pelvetro_confirmation_treat_information, 15);
        sViewsWithIds.put(R.id.pelvetro_confirmation_contact_info_layout, 16);
        sViewsWithIds.put(R.id.pelvetro_confirmation_contact_info, 17);
        sViewsWithIds.put(R.id.pelvetro_confirmation_sender_layout, 18);
        sViewsWithIds.put(R.id.pelvetro_confirmation_sender, 19);
        sViewsWithIds.put(R.id.pelvetro_confirmation_recipient_layout, 20);
        sViewsWithIds.put(R.id.pelvetro_confirmation_recipient, 21);
        sViewsWithIds.put(R.id.pelvetro_confirmation_payment_method, 22);
        sViewsWithIds.put(R.id.pelvetro_confirmation_amount, 23);
        sViewsWithIds.put(R.id.pelvetro_confirmation_total, 24);
        sViewsWithIds.put(R.id.pelvetro_confirmation_retry_layout, 25);
        sViewsWithIds.put(R.id.pelvetro_confirmation_retry, 26);
    }

}
