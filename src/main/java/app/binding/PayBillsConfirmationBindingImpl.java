/*
 * Binds a payment confirmation layout of header, status, reference, transaction, billing and
 * totals views plus a retry button below an included toolbar. The constructor maps 26 slots, hands
 * nineteen of them to the CardDetailsBinding base in that class's parameter order, and links the
 * toolbar binding as a child. mDirtyFlags tracks pending work: invalidateAll writes 2, a toolbar
 * change ORs in 1, and executeBindings clears it and rebinds the toolbar. setVariable binds
 * nothing, so every pass only refreshes the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.R;

public final class PayBillsConfirmationBindingImpl extends CardDetailsBinding
{

    /**
     * 26 slots: the toolbar include sits directly in the root view in slot 0 with its binding in
     * slot 1, and slots 2 to 25 come from the id map. The count must equal the 26 given to
     * mapBindings.
     */
    public static final IncludedLayouts includedLayouts;

    /**
     * Each id here fixes the slot the private constructor later casts; changing a slot number
     * changes which view reaches which base parameter.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 so the binding is pending before invalidateAll first writes 2.
     */
    public long mDirtyFlags = -1L;

    static
    {
        includedLayouts = new IncludedLayouts(26);
        includedLayouts.setIncludes(0, new String[]{ "toolbar" }, new int[]{ 1 }, new int[]{ R.layout.toolbar });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pay_bills_confirmation_header_guideline, 2);
        viewsWithIds.put(R.id.pay_bills_confirmation_header, 3);
        viewsWithIds.put(R.id.pay_bills_confirmation_header_status_guideline, 4);
        viewsWithIds.put(R.id.pay_bills_confirmation_header_status, 5);
        viewsWithIds.put(R.id.pay_bills_confirmation_header_descripton, 6);
        viewsWithIds.put(R.id.pay_bills_confirmation_payment_status_layout, 7);
        viewsWithIds.put(R.id.pay_bills_confirmation_reference_layout, 8);
        viewsWithIds.put(R.id.pay_bills_confirmation_payment_reference_number_label, 9);
        viewsWithIds.put(R.id.pay_bills_confirmation_payment_reference_number, 10);
        viewsWithIds.put(R.id.pay_bills_confirmation_payment_datetime, 11);
        viewsWithIds.put(R.id.pay_bills_confirmation_ecpay_transaction_number_label, 12);
        viewsWithIds.put(R.id.pay_bills_confirmation_ecpay_transaction_number, 13);
        viewsWithIds.put(R.id.pay_bills_confirmation_ecpay_trace_number_label, 14);
        viewsWithIds.put(R.id.pay_bills_confirmation_ecpay_trace_number, 15);
        viewsWithIds.put(R.id.pay_bills_confirmation_ecpay_trace_datetime, 16);
        viewsWithIds.put(R.id.pay_bills_confirmation_billing_information_layout, 17);
        viewsWithIds.put(R.id.pay_bills_confirmation_billing_information, 18);
        viewsWithIds.put(R.id.pay_bills_confirmation_payment_method_layout, 19);
        viewsWithIds.put(R.id.pay_bills_confirmation_payment_method, 20);
        viewsWithIds.put(R.id.pay_bills_confirmation_amount, 21);
        viewsWithIds.put(R.id.pay_bills_confirmation_service_fee, 22);
        viewsWithIds.put(R.id.pay_bills_confirmation_total, 23);
        viewsWithIds.put(R.id.pay_bills_confirmation_retry_layout, 24);
        viewsWithIds.put(R.id.pay_bills_confirmation_retry, 25);
    }

    public PayBillsConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView)
    {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 26, includedLayouts, viewsWithIds));
    }

    private PayBillsConfirmationBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings)
    {
        // The arguments follow the base constructor's parameter order, not slot order: slot 21
        // comes first, then 18, 16 and so on down to the toolbar in slot 1. Each cast checks the
        // view type, so a mismatched layout throws ClassCastException here.
        super(bindingComponent, rootView, (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (CardView) bindings[7], (Button) bindings[25], (FrameLayout) bindings[24], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23], (ScreenBaseBinding) bindings[1]);
        // Views mapped by id but not kept as fields
        CardView billingInformationLayout = (CardView) bindings[17];
        // These casts only check the views' types; the values are not stored anywhere.
        ConstraintLayout header = (ConstraintLayout) bindings[3];
        Guideline headerGuideline = (Guideline) bindings[2];
        Guideline headerStatusGuideline = (Guideline) bindings[4];
        LinearLayoutCompat paymentMethodLayout = (LinearLayoutCompat) bindings[19];
        CardView referenceLayout = (CardView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the toolbar binding so its rebinds run through this one; skipped when the include
        // yields no binding.
        ViewDataBinding binding = includedToolbar;
        if (binding != null)
            setContainedBinding(binding);
        // Tagging the root view with this binding lets it be found again from the view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized(this)
        {
            // Cleared under the lock before the toolbar rebinds, so a change that arrives during
            // the rebind is kept for the next pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
        }
        // With zero own flags, the result is whatever the toolbar reports; for example, a dirty
        // toolbar alone gives true.
        if (includedToolbar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Writes 2 here rather than the 4 used by the sibling bindings; any nonzero value
            // reads as pending, and it replaces a pending bit 1.
            mDirtyFlags = 2L;
        }
        // The toolbar is invalidated too, so the next pass refreshes it even without a change of
        // its own.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:

                // Local field 0 is the included toolbar; other ids return false.
                return onChangeincludedToolbar(((ScreenBaseBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangeincludedToolbar(ScreenBaseBinding includedToolbar, int fieldId)
    {
        // Field id 0 sets bit 1 and returns true so a rebind is requested; other field ids leave
        // the flags unchanged.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object)
    {
        // Neither the variable id nor the value is read; true comes back for any input, null
        // included.
        boolean variableSet = true;
        return variableSet;
    }

}
