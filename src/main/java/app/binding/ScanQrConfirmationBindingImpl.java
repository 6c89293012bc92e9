/*
 * Binds a payment confirmation layout of header, status, transaction id, reference number,
 * timestamp, merchant, payment method and total views under an app bar with an included toolbar.
 * The constructor maps 13 slots, passes six text views and the toolbar binding to the
 * SummaryBinding base, and links the toolbar as a child binding. mDirtyFlags tracks pending work:
 * invalidateAll writes 4, toolbar changes OR in 1, and executeBindings clears it and rebinds the
 * toolbar. setVariable keeps nothing, so the toolbar is the only thing each pass updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetix.puregold.R;
import com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.confirmation.ScanQrConfirmationActivity;

public final class ScanQrConfirmationBindingImpl extends SummaryBinding
{

    /**
     * 13 slots: the app bar in slot 1 holds the toolbar include, whose binding lands in slot 2,
     * and ids fill slots 3 to 12. The count must equal the 13 passed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts;

    /**
     * The slot number given to each id decides which view the private constructor casts to which
     * base parameter.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 so the binding is pending before invalidateAll first writes 4.
     */
    public long mDirtyFlags = -1L;

    static
    {
        includedLayouts = new IncludedLayouts(13);
        includedLayouts.setIncludes(1, new String[]{ "toolbar" }, new int[]{ 2 }, new int[]{ R.layout.toolbar });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scan_qr_confirmation_header_guideline, 3);
        viewsWithIds.put(R.id.scan_qr_confirmation_header, 4);
        viewsWithIds.put(R.id.scan_qr_confirmation_header_status_guideline, 5);
        viewsWithIds.put(R.id.scan_qr_confirmation_header_status, 6);
        viewsWithIds.put(R.id.scan_qr_confirmation_transaction_id, 7);
        viewsWithIds.put(R.id.scan_qr_confirmation_reference_no, 8);
        viewsWithIds.put(R.id.scan_qr_confirmation_timestamp, 9);
        viewsWithIds.put(R.id.scan_qr_confirmation_merchant, 10);
        viewsWithIds.put(R.id.scan_qr_confirmation_payment_method, 11);
        viewsWithIds.put(R.id.scan_qr_total_payment, 12);
    }

    public ScanQrConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView)
    {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, includedLayouts, viewsWithIds));
    }

    private ScanQrConfirmationBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings)
    {
        // The arguments follow the base constructor's order, not slot order: merchant slot 10,
        // payment method 11, reference 8, timestamp 9, transaction id 7 and total 12. Each cast
        // checks the type, so a mismatched layout throws ClassCastException here.
        super(bindingComponent, rootView, (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[12], (ScreenBaseBinding) bindings[2]);
        // Views mapped by id but not kept as fields
        ConstraintLayout header = (ConstraintLayout) bindings[4];
        Guideline headerGuideline = (Guideline) bindings[3];
        AppCompatTextView headerStatus = (AppCompatTextView) bindings[6];
        Guideline headerStatusGuideline = (Guideline) bindings[5];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Links the toolbar binding so its rebinds run through this one; skipped when the include
        // gave no binding.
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
            // Cleared under the lock before the toolbar rebinds, so a change arriving mid-pass
            // sets a bit for the next pass.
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
        // Own flags of zero still give true while the toolbar reports pending work.
        if (includedToolbar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // 4 replaces a pending bit 1; the toolbar is invalidated as well so both refresh
            // together.
            mDirtyFlags = 4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:

                // Local field 0 is the toolbar binding; other ids return false.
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
        // The cast throws for a value that is not a ScanQrConfirmationActivity and lets null
        // through; the value is dropped, and true is returned for any variableId.
        ScanQrConfirmationActivity activity = (ScanQrConfirmationActivity) object;
        return true;
    }

}
