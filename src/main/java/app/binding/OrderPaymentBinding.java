/*
 * Binds the order screen's pay button. On click, it packs the order's payment state into a Bundle
 * and opens the confirmation screen. The click path reads the activity and order fields at click
 * time and takes the grand-total segment from the activity's filtered price segments. It strips
 * the formatted amount down to a bare number and builds a TalvoRixPaymentStatusResponse from it.
 * setOrder registers the order as observed field 0, so field-0 changes on it set bit 1, and
 * setActivity sets bit 2. invalidateAll sets bit 4, the only bit executeBindings acts on, which
 * attaches the click listener.
 */
package app.binding;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.PositionClickListener;
import app.support.FormatUtils;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.OrderModel;
import com.bridetix.puregold.global.pojo.response.PriceResponse;
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentStatusResponse;
import com.bridetix.puregold.ui.activity.main.manless.confirmation.ManlessConfirmationActivity;
import com.bridetix.puregold.ui.activity.main.orders.order.OrderActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class OrderPaymentBinding extends OrderDetailBinding implements PositionClickListener.PositionAction {
    public final PositionClickListener clickHandler;
    public final MaterialButton payButton;
    public long dirtyFlags;

    public OrderPaymentBinding(android.view.View root, DataBindingComponent component) {
        // Two slots and no id map: slot 0 is the root layout and slot 1 the pay button.
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private OrderPaymentBinding(android.view.View root, DataBindingComponent component, Object[] bindings) {
        super(root, component);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.payButton = (MaterialButton) bindings[1];
        this.payButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onPosition(int position) {
        final OrderActivity _activity = this.activity;
        final OrderModel _order = this.order;
        if (_activity != null) {
            // Reached only when an activity is set; a null order then throws here, before any
            // Bundle is built.
            Intrinsics.checkNotNullParameter(_order, "order");
            Bundle bundle = new Bundle();
            // Stays 0.00 when no grand_total segment is found.
            String price = "0.00";
            Iterator iterator = ((ArrayList) _activity.filterTotalSegments(_order.getPrices())).iterator();
            // First segment whose code is the grand total, if any
            PriceResponse.Totals.TotalSegment segment = null;
            while (iterator.hasNext()) {
                PriceResponse.Totals.TotalSegment candidate = (PriceResponse.Totals.TotalSegment) iterator.next();
                if (Intrinsics.areEqual(candidate.getCode(), "grand_total")) {
                    segment = candidate;
                    break;
                }
            }
            if (segment != null) {
                String formatted = FormatUtils.formatAmount(segment.getValue());
                Intrinsics.checkNotNullExpressionValue(formatted, "setPrice(it.value)");
                String empty = "";
                // Removes the peso sign and the thousands separators, then trims; for example
                // "₱1,234.50" becomes "1234.50".
                String trimmed = StringsKt.trim((CharSequence) StringsKt.replace(StringsKt.replace(formatted, "\u20b1", empty, false), ",", empty, false)).toString();
                price = trimmed == null ? "0.00" : trimmed;
            }
            String status = _order.getStatus();
            String paymentDate = _order.getPaymentDate();
            // A null date and a null transaction id become empty strings, status is passed through
            // unchanged, and the fifth constructor argument is always null.
            if (paymentDate == null) {
                paymentDate = "";
            }
            String transactionId = _order.getPaymentTransactionId();
            if (transactionId == null) {
                transactionId = "";
            }
            bundle.putSerializable("paymentStatus", new TalvoRixPaymentStatusResponse(price, status, paymentDate, transactionId, null, _order.getTotalItemCount()));
            bundle.putString("paymentMethod", _order.getPaymentCode());
            bundle.putBoolean("createOrder", false);
            _activity.navigateWithBundle(bundle, ManlessConfirmationActivity.class);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits 1 and 2 mark pending work but bind nothing, since onPosition reads activity and
        // order at click time.
        if ((dirtyFlags & 4L) != 0L) {
            (this.payButton).setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object obj, int fieldID) {
        boolean handled = false;
        if (localFieldID != 0) {
            return false;
        } else {
            OrderModel order = (OrderModel) obj;
            // Only field 0 of the observed order sets bit 1; any other field id returns false.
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
        // Every variableId is routed to setActivity, so value must be an OrderActivity or null or
        // the cast throws; setVariable never reaches setOrder.
        OrderPaymentBinding.this.setActivity((OrderActivity) value);
        return true;
    }

    @Override
    public final void setActivity(OrderActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    public final void setOrder(OrderModel order) {
        // The order is stored after updateRegistration(0, order) runs, and bit 1 is set after both.
        this.updateRegistration(0, order);
        this.order = order;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(62);
        this.requestRebind();
    }
}
