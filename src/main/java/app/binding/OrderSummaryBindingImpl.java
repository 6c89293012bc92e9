/*
 * Binds the order summary screen. It maps views into 21 slots, attaches two PositionClickListeners
 * to the voucher row and the action button, and handles their clicks in onPosition against the
 * hosting OrderSummaryActivity. The voucher click opens PickerVoucherActivity with the current
 * order, and the action click sends an order update request through an OrderPricePresenter.
 * mDirtyFlags, guarded by synchronized(this), records pending work: 0x1 for the toolbar, 0x2 for
 * the order, 0x4 for the activity and 8 for a full rebind. executeBindings takes and clears the
 * flags and attaches listeners only when bit 8 was set.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.PositionClickListener;
import app.support.PreferencesStore;
import app.network.ApiCall;
import app.auth2.AuthHeader;
import app.auth2.BaseActivity;
import orderpricing.OrderPriceCallback;
import orderpricing.OrderPricePresenter;
import orderpricing.OrderSummaryView;
import kotlin.Unit;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.OrderModel;
import com.bridetix.puregold.global.pojo.request.PutOrderUpdateParams;
import com.bridetix.puregold.ui.activity.picker.summary.OrderSummaryActivity;
import com.bridetix.puregold.ui.activity.picker.voucher.PickerVoucherActivity;

public final class OrderSummaryBindingImpl extends OrderSummaryBinding implements PositionClickListener.PositionAction {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat voucherLayout;
    public final PositionClickListener mCallback5;
    public final PositionClickListener mCallback6;

    static {
        // Uses 21 slots in all: the view in slot 1 includes the toolbar layout, whose binding
        // fills slot 4, and viewIdMap places views found by id into slots 5 to 20.
        includedLayouts = new IncludedLayouts(21);
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.order_summary_number, 5);
        viewIdMap.put(R.id.order_summary_placed_on, 6);
        viewIdMap.put(R.id.order_summary_address_title, 7);
        viewIdMap.put(R.id.order_summary_address, 8);
        viewIdMap.put(R.id.order_summary_contact_info_layout, 9);
        viewIdMap.put(R.id.order_summary_contact_info, 10);
        viewIdMap.put(R.id.order_summary_schedule_layout, 11);
        viewIdMap.put(R.id.order_summary_schedule_title, 12);
        viewIdMap.put(R.id.order_summary_schedule_value, 13);
        viewIdMap.put(R.id.order_summary_payment_method, 14);
        viewIdMap.put(R.id.order_summary_special_instructions_layout, 15);
        viewIdMap.put(R.id.order_summary_special_instructions, 16);
        viewIdMap.put(R.id.order_summary_prices, 17);
        viewIdMap.put(R.id.order_summary_total_value, 18);
        viewIdMap.put(R.id.order_summary_bottom_layout, 19);
        viewIdMap.put(R.id.order_summary_total, 20);
    }

    public OrderSummaryBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills the 21-slot array, which the private constructor then unpacks by
        // index.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 21, includedLayouts, viewIdMap));
    }

    private OrderSummaryBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (MaterialButton) bindings[3], (AppCompatTextView) bindings[10], (LinearLayoutCompat) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[6], (RecyclerView) bindings[17], (LinearLayoutCompat) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16], (LinearLayoutCompat) bindings[15], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[18], (ToolbarBinding) bindings[4]);
        AppCompatTextView address = (AppCompatTextView) bindings[8];
        AppCompatTextView addressTitle = (AppCompatTextView) bindings[7];
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[19];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Slot 2, the voucher row, is not passed to the superclass, so it is kept here to receive
        // a click listener.
        voucherLayout = (LinearLayoutCompat) bindings[2];
        voucherLayout.setTag(null);
        actionButton.setTag(null);
        if (stateHolder != null) {
            setContainedBinding(stateHolder);
        }
        view.setTag(R.id.dataBinding, this);
        // Id 1 handles voucher row clicks and id 2 handles action button clicks. The following
        // invalidateAll sets bit 8 so that the first executeBindings attaches both.
        mCallback5 = new PositionClickListener(this, 1);
        mCallback6 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object view, int index) {
        // Slot 0 is the toolbar and slot 1 the order. Each handler reacts only to field id 0 and
        // reports false for any other.
        switch (localFieldId) {
            case 0:
                return onStateHolder((ToolbarBinding) view, index);
            case 1:
                return onStateOrder((OrderModel) view, index);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only the activity id is taken; any other object than an OrderSummaryActivity throws
        // ClassCastException. Bit 0x4 leaves the listeners alone, and clicks read the activity at
        // click time.
        if (variableId != com.bridetix.puregold.BR.activity) {
            return false;
        }
        activity = ((OrderSummaryActivity) object);
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshots and zeroes the flags under the lock, so a bit set by another thread afterwards
        // is kept for the next pass.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit 8 attaches the listeners. A later setVariable (0x4) or an order
        // change (0x2) on its own leads only to the toolbar being bound.
        if ((dirty & 8) != 0) {
            voucherLayout.setOnClickListener(mCallback5);
            actionButton.setOnClickListener(mCallback6);
        }
        executeBindingsOn(stateHolder);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8 and drops any other pending bits, none of which executeBindings reads.
            mDirtyFlags = 8;
        }
        stateHolder.invalidateAll();
        requestRebind();
    }

    private boolean onStateOrder(OrderModel view, int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
        }
        return false;
    }

    private boolean onStateHolder(ToolbarBinding view, int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setOrder(OrderModel order) {
        // Stores the order without setting a dirty bit or requesting a rebind. The click handlers
        // read order back through the activity's binding.
        this.order = order;
    }

    @Override
    public final void onPosition(int position) {
        BaseActivity baseActivity;
        switch (position) {
            case 1:
                // Voucher: when an order is present, it travels under the key orderModel to
                // PickerVoucherActivity with request code 2004. A null order does nothing.
                baseActivity = activity;
                boolean baseActivityJavaLangObjectNull = (baseActivity != null);
                if (baseActivityJavaLangObjectNull) {
                    OrderModel order = ((OrderSummaryBinding) baseActivity.getBinding()).order;
                    if (order != null) {
                        Bundle b = new Bundle();
                        b.putSerializable("orderModel", order);
                        baseActivity.navigateForResultWithBundle(PickerVoucherActivity.class, 2004, b);
                    }
                }
                break;
            case 2:
                OrderSummaryActivity orderSummaryActivity = this.activity;
                boolean orderSummaryActivityJavaLangObjectNull = (orderSummaryActivity != null);
                if (orderSummaryActivityJavaLangObjectNull) {
                    OrderModel pickerOrder = ((OrderSummaryBinding) orderSummaryActivity.getBinding()).order;
                    Unit pickerOrderJavaLangObjectNull = (pickerOrder != null) ? Unit.INSTANCE : null;
                    if (pickerOrderJavaLangObjectNull != null) {
                        OrderPricePresenter orderPricePresenter = new OrderPricePresenter(orderSummaryActivity);
                        // The order id is parsed with Integer.parseInt, so an id that is not a
                        // decimal integer throws NumberFormatException. For example, "1024"
                        // becomes the update parameter 1024.
                        String orderId = pickerOrder.getId();
                        String token = PreferencesStore.Companion.getInstance().getToken();
                        // With no token, nothing is sent and nothing is shown. Otherwise
                        // OrderPriceCallback handles the response with the presenter and its view.
                        if (token != null) {
                            ApiCall<String> call = orderPricePresenter.api.updateOrder(AuthHeader.of(token), new PutOrderUpdateParams(Integer.parseInt(orderId)));
                            OrderSummaryView summaryView = orderPricePresenter.view;
                            call.enqueue(new OrderPriceCallback(call, orderPricePresenter, summaryView));
                        }
                    } else {
                        // Only this action reports a missing order; the voucher click stays silent
                        // in the same case.
                        orderSummaryActivity.getModal().showError("pickerOrder not found");
                    }
                }
                break;
        }
    }
}
