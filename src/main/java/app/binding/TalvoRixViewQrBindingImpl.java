/*
 * Binds a single button that opens a payment confirmation screen for an order. setOrder registers
 * the order in observable slot 0 and setActivity stores the activity; both only set dirty bits,
 * because executeBindings only attaches the click listener on the initial pass (bit 4). On click,
 * onPosition reads the current order and activity, builds a payment-status bundle from the order's
 * grand total and payment fields, and has the activity navigate with it.
 */
package app.binding;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.OrderModel;
import com.bridetix.puregold.global.pojo.response.PriceResponse;
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentStatusResponse;
import com.bridetix.puregold.ui.activity.main.manless.confirmation.ManlessConfirmationActivity;
import com.bridetix.puregold.ui.activity.main.orders.self_checkout.TalvoRixOrderActivity;

import app.listener.PositionClickListener;
import app.support.FormatUtils;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class TalvoRixViewQrBindingImpl extends TalvoRixViewQrBinding implements PositionClickListener.PositionAction {
    public final MaterialButton button;
    public final PositionClickListener clickListener;
    /**
     * Bits: 1 order, 2 activity, 4 initial binding. The value is -1 until invalidateAll in the
     * constructor sets it to 4.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Any variable id is treated as the activity; a value of another type throws
        // ClassCastException.
        setActivity((TalvoRixOrderActivity) obj);
        return true;
    }

    public TalvoRixViewQrBindingImpl(View view, DataBindingComponent component) {
        // Two slots with no includes and no id map: slot 0 is the root layout and slot 1 is the
        // button.
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private TalvoRixViewQrBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(view, component);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        MaterialButton materialButton = (MaterialButton) bindings[1];
        this.button = materialButton;
        materialButton.setTag(null);
        // Stores this binding on its root view under the dataBinding tag id.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        // Sets bit 4 and schedules the first pass, which attaches the click listener.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the order) with field id 0 reports a change and sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        final OrderModel orderModel = (OrderModel) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setOrder(OrderModel orderModel) {
        // Registers the order in slot 0 so its later changes reach onFieldChange.
        updateRegistration(0, orderModel);
        this.order = orderModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void setActivity(TalvoRixOrderActivity talvoRixOrderActivity) {
        this.activity = talvoRixOrderActivity;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override // app.listener.PositionClickListener.PositionAction
    public final void onPosition(int sourceId) {
        TalvoRixOrderActivity talvoRixOrderActivity = this.activity;
        OrderModel orderModel = this.order;
        // Nothing happens until an activity has been set.
        if ((talvoRixOrderActivity != null ? (char) 1 : (char) 0) == 0) {
            return;
        }
        // Throws when the order is null, before any bundle is built.
        Intrinsics.checkNotNullParameter(orderModel, "order");
        Bundle bundle = new Bundle();
        // The result of filterTotalSegments is cast to ArrayList and searched for the first
        // segment whose code is "grand_total". If none matches, obj stays null and the amount
        // stays "0.00".
        Iterator it = ((ArrayList) talvoRixOrderActivity.filterTotalSegments(orderModel.getPrices())).iterator();
        Object obj = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((PriceResponse.Totals.TotalSegment) next).getCode(), "grand_total")) {
                obj = next;
                break;
            }
        }
        PriceResponse.Totals.TotalSegment totalSegment = (PriceResponse.Totals.TotalSegment) obj;
        String amount = "0.00";
        if (totalSegment != null) {
            String formatAmount = FormatUtils.formatAmount(totalSegment.getValue());
            Intrinsics.checkNotNullExpressionValue(formatAmount, "setPrice(it.value)");
            // Removes the peso sign and the thousands separators, then trims; for example, a
            // formatted "₱1,234.50" becomes "1234.50".
            String trimmed = StringsKt.trim((CharSequence) StringsKt.replace(StringsKt.replace(formatAmount, "₱", "", false), ",", "", false)).toString();
            if (trimmed != null) {
                amount = trimmed;
            }
        }
        String status = orderModel.getStatus();
        String paymentDate = orderModel.getPaymentDate();
        // A null payment date and a null transaction id are sent as empty strings; the status and
        // payment code pass through unchanged.
        if (paymentDate == null) {
            paymentDate = "";
        }
        String paymentTransactionId = orderModel.getPaymentTransactionId();
        // The fifth constructor argument is null and the last is the activity's item count.
        bundle.putSerializable("paymentStatus", new TalvoRixPaymentStatusResponse(amount, status, paymentDate, paymentTransactionId != null ? paymentTransactionId : "", null, talvoRixOrderActivity.itemCount));
        bundle.putString("paymentMethod", orderModel.getPaymentCode());
        bundle.putBoolean("createOrder", false);
        talvoRixOrderActivity.navigateWithBundle(bundle, ManlessConfirmationActivity.class);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the initial pass attaches the listener, which reads activity and order at click
        // time.
        if ((j & 4) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }
}
