/*
 * Binds one price total segment to a row holding a title, a formatted amount and a button, and
 * passes button clicks to the adapter's handler. Setters and observed changes set bits in
 * mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits and writes
 * only the views they cover. Bit 1 marks the segment, bit 2 the adapter, and bit 4 a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.response.PriceResponse;

import app.adapter.PriceAdapter;
import app.listener.PositionClickListener;
import app.support.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import bindings.BindingAdapters;

public final class CheckoutSubtotalBinding extends TotalSegmentBinding implements PositionClickListener.PositionAction {

    /**
     * Maps ids of views that have no binding expression to slots in the bindings array. The
     * guideline takes slot 4, after the root (0), the title (1), the button (2) and the value (3).
     */
    public static final SparseIntArray sViewsWithIds;
    public final PositionClickListener mCallback1;
    /**
     * Guarded by this binding's monitor, because setters and executeBindings can run on different
     * threads.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        CheckoutSubtotalBinding.sViewsWithIds.put(R.id.checkout_subtotal_label_guideline, 4);
    }

    public CheckoutSubtotalBinding(View view, DataBindingComponent bindingComponent) {
        // Slot count 5 matches the highest slot used, 4, plus one.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, CheckoutSubtotalBinding.sViewsWithIds));
    }

    private CheckoutSubtotalBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, ((MaterialButton) bindings[2]), ((AppCompatTextView) bindings[1]), ((AppCompatTextView) bindings[3]));
        this.mDirtyFlags = -1;
        // Clears the marker tags that mapBindings used to find these views in the layout.
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the view can be
        // mapped back to it later.
        view.setTag(R.id.dataBinding, this);
        // Created once and reused. It is given this binding as its action and source id 1, which
        // onPosition does not read.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        PriceResponse.Totals.TotalSegment segment = this.segment;
        PriceAdapter adapter = this.viewModel;
        // Segment and adapter are read at click time, not at bind time, so a later setVariable
        // takes effect with no rebind.
        int hasViewModel = adapter == null ? 0 : 1;
        if(hasViewModel != 0) {
            // With an adapter present, a null segment makes this throw a NullPointerException
            // carrying the message "price". With no adapter the click does nothing.
            Intrinsics.checkNotNull(segment, "price");
            PriceAdapter.PriceHandler handler = adapter.handler;
            if(handler != null) {
                handler.onPriceSelected(segment);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String valueLabel;
        double value;
        // Taking and zeroing the flags under the lock means a change made while the views are
        // written sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PriceResponse.Totals.TotalSegment segment = this.segment;
        String title = null;
        // segment changed (1) or full rebind (4)
        long segmentDirty = dirtyFlags & 5;
        // For example, flags equal to 2 after only setVariable give 0 here, so the texts are left
        // as they are. A null segment still formats 0 for the value and clears the title.
        if(segmentDirty == 0) {
            value = 0;
            valueLabel = null;
        }
        else {
            if(segment != null) {
                title = segment.getTitle();
                value = segment.getValue();
            }
            else {
                value = 0;
            }

            valueLabel = FormatUtils.formatAmount(value);
        }

        // The listener never changes, so it is attached only on a full rebind, never on segment or
        // adapter changes.
        if((dirtyFlags & 4) != 0) {
            this.button.setOnClickListener(this.mCallback1);
        }

        if(segmentDirty != 0) {
            BindingAdapters.setText(this.titleText, title);
            BindingAdapters.setText(this.valueText, valueLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still set.
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assignment replaces the flags rather than adding to them. Every bit binds anew
            // on the next pass through bit 4.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the segment registered in setSegment, is observed. Any other slot reports
        // no change.
        if(localFieldId != 0) {
            return false;
        }

        return this.onFieldSegment(((PriceResponse.Totals.TotalSegment) object), fieldId);
    }

    private boolean onFieldSegment(PriceResponse.Totals.TotalSegment segment, int fieldId) {
        // Field id 0 means the whole object changed. It marks the segment dirty, while a change to
        // a single property is ignored.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable other than the adapter is refused, and false tells the caller it was not
        // taken.
        if(variableId != com.bridetix.puregold.BR.adapter) {
            return false;
        }

        this.viewModel = (PriceAdapter) variable;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        // Announces the change to anyone observing this binding, then schedules a rebind.
        this.notifyPropertyChanged(37);
        this.requestRebind();
        return true;
    }

    @Override
    public final void setSegment(PriceResponse.Totals.TotalSegment segment) {
        // Registering before storing moves the observer from the old segment to the new one, so
        // changes to the new segment reach onFieldChange in slot 0.
        this.updateRegistration(0, segment);
        this.segment = segment;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(79);
        this.requestRebind();
    }
}
