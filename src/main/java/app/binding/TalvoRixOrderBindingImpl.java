/*
 * Binds an order detail screen. It fills the store, order-number, payment-method and
 * special-instruction texts from an observed OrderModel and wires a single action button. The
 * included toolbar is handled as observable slot 0 and the order as slot 1, so changes from either
 * set dirty bits through onFieldChange; the setters also set bits and request a rebind.
 * executeBindings clears the bits and refreshes the texts when the order bit or the initial bit is
 * set. A click on the action button picks, by the button's current text, between starting the
 * pay-now flow and checking payment status.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.OrderModel;
import com.bridetix.puregold.ui.activity.main.orders.self_checkout.TalvoRixOrderActivity;
import app.auth2.AuthHeader;
import app.checkout.talvorix.PayNowAction;
import app.checkout.talvorix.PaymentCancelCallback;
import app.checkout.talvorix.TalvoRixPresenter;
import app.checkout.talvorix.TalvoRixView;
import app.listener.PositionClickListener;
import app.support.PreferencesStore;

public final class TalvoRixOrderBindingImpl extends TalvoRixOrderBinding implements PositionClickListener.PositionAction {
    /**
     * 37 slots. Index 1 holds the toolbar include, whose binding is placed in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(37);
    /**
     * Id-mapped views take slots 8 to 36, after the tagged views in slots 0 to 6 and the toolbar
     * in slot 7.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * The only click handler; it sends action-button taps to onPosition(1).
     */
    public final PositionClickListener actionClickListener;
    // Bits: 1 toolbar, 2 order, 4 activity, 8 initial binding
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"toolbar"};
        includedLayouts.setIncludes(1, layouts, new int[]{7}, new int[]{R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.order_header, 8);
        viewsWithIds.put(R.id.order_status, 9);
        viewsWithIds.put(R.id.order_status_detail, 10);
        viewsWithIds.put(R.id.order_header_guide, 11);
        viewsWithIds.put(R.id.order_status_image, 12);
        viewsWithIds.put(R.id.order_content, 13);
        viewsWithIds.put(R.id.order_pickup_layout, 14);
        viewsWithIds.put(R.id.order_pickup_time, 15);
        viewsWithIds.put(R.id.order_voucher_layout, 16);
        viewsWithIds.put(R.id.order_voucher_name, 17);
        viewsWithIds.put(R.id.order_placed_date, 18);
        viewsWithIds.put(R.id.order_tracking_container, 19);
        viewsWithIds.put(R.id.order_branch_title, 20);
        viewsWithIds.put(R.id.order_contact_info_layout, 21);
        viewsWithIds.put(R.id.order_contact_info_title, 22);
        viewsWithIds.put(R.id.order_contact_info_value, 23);
        viewsWithIds.put(R.id.order_payment_method_title, 24);
        viewsWithIds.put(R.id.order_special_instruction_layout, 25);
        viewsWithIds.put(R.id.order_special_instruction_title, 26);
        viewsWithIds.put(R.id.order_items_title, 27);
        viewsWithIds.put(R.id.order_items, 28);
        viewsWithIds.put(R.id.order_total_summary, 29);
        viewsWithIds.put(R.id.order_prices, 30);
        viewsWithIds.put(R.id.order_total_label, 31);
        viewsWithIds.put(R.id.order_total_value, 32);
        viewsWithIds.put(R.id.order_bottom_layout, 33);
        viewsWithIds.put(R.id.order_bottom_total_layout, 34);
        viewsWithIds.put(R.id.order_bottom_total, 35);
        viewsWithIds.put(R.id.order_bottom_note_layout, 36);
    }

    public TalvoRixOrderBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills the 37-slot array that the private
        // constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 37, includedLayouts, viewsWithIds));
    }

    private TalvoRixOrderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes the views held as fields to the superclass; the order of these casts must match
        // the superclass constructor's parameters.
        super(bindingComponent, view, (TextView) bindings[6], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[23], (RecyclerView) bindings[28], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[18], (RecyclerView) bindings[30], (ConstraintLayout) bindings[25], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[12], (AppCompatTextView) bindings[32], (LinearLayoutCompat) bindings[19], (ToolbarBinding) bindings[7]);
        // These locals receive views that carry no bindings; they are cast here but not kept.
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[33];
        LinearLayoutCompat bottomNoteLayout = (LinearLayoutCompat) bindings[36];
        LinearLayoutCompat bottomTotalLayout = (LinearLayoutCompat) bindings[34];
        AppCompatTextView branchTitle = (AppCompatTextView) bindings[20];
        ConstraintLayout contactInfoLayout = (ConstraintLayout) bindings[21];
        AppCompatTextView contactInfoTitle = (AppCompatTextView) bindings[22];
        LinearLayoutCompat content = (LinearLayoutCompat) bindings[13];
        ConstraintLayout header = (ConstraintLayout) bindings[8];
        Guideline headerGuide = (Guideline) bindings[11];
        AppCompatTextView itemsTitle = (AppCompatTextView) bindings[27];
        AppCompatTextView paymentMethodTitle = (AppCompatTextView) bindings[24];
        CardView pickupLayout = (CardView) bindings[14];
        AppCompatTextView pickupTime = (AppCompatTextView) bindings[15];
        AppCompatTextView specialInstructionTitle = (AppCompatTextView) bindings[26];
        AppCompatTextView totalLabel = (AppCompatTextView) bindings[31];
        LinearLayoutCompat totalSummary = (LinearLayoutCompat) bindings[29];
        CardView voucherLayout = (CardView) bindings[16];
        TextView voucherName = (TextView) bindings[17];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Clears the layout tags on the root and on every view that gets bound text or a listener.
        this.actionButton.setTag(null);
        this.storeText.setTag(null);
        this.orderNumberText.setTag(null);
        this.paymentMethodText.setTag(null);
        this.specialInstructionText.setTag(null);
        // The toolbar is made a child binding only when present, so its invalidation and execution
        // follow this binding's.
        ViewDataBinding toolbar = this.includedScreen;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Stores this binding on its root view under the dataBinding tag id.
        view.setTag(R.id.dataBinding, this);
        this.actionClickListener = new PositionClickListener(this, 1);
        // Sets the flags to bit 8 and schedules the first pass, which attaches the click listener
        // and fills the order texts.
        this.invalidateAll();
    }

    @Override
    public final void onPosition(int position) {
        // Both fields are read when the click happens, so the latest setActivity and setOrderModel
        // values are used.
        TalvoRixOrderActivity activity = this.activity;
        OrderModel order = this.orderModel;
        if (activity != null) {
            // The branch depends on the button's displayed text matching exactly "Pay Now" or
            // "Check Payment Status"; any other text does nothing.
            if (kotlin.jvm.internal.Intrinsics.areEqual(activity.getBinding().actionButton.getText(), "Pay Now")) {
                TalvoRixPresenter presenter = new TalvoRixPresenter(activity);
                PayNowAction payNowAction = new PayNowAction(activity, order);
                // Without a stored token nothing is sent. With one, validateTalvoRixTime is
                // enqueued, and PaymentCancelCallback receives the call, the presenter, the
                // PayNowAction built from the activity and order, and the presenter's view.
                String token = PreferencesStore.Companion.getInstance().getToken();
                if (token != null) {
                    retrofit2.Call<Boolean> call = presenter.apiService.validateTalvoRixTime(AuthHeader.authorization(token));
                    TalvoRixView checkoutView = presenter.view;
                    call.enqueue(new PaymentCancelCallback(call, presenter, payNowAction, checkoutView));
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(activity.getBinding().actionButton.getText(), "Check Payment Status")) {
                // result follows the Kotlin let pattern: it is non-null only when a status check
                // was started, so a null payment request id leads to the modal message below.
                String paymentRequestId = order.getPaymentRequestId();
                kotlin.Unit result;
                if (paymentRequestId != null) {
                    new TalvoRixPresenter(activity).checkPaymentStatus(paymentRequestId);
                    result = kotlin.Unit.INSTANCE;
                } else {
                    result = null;
                }
                if (result == null) {
                    activity.getModal().showMessage("paymentRequestId not found");
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set while bindings run are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OrderModel order = this.orderModel;
        // Order changed or initial binding
        long orderFlags = 0xaL & dirtyFlags;
        String number = null;
        String store;
        String specialInstructions;
        String method;
        String orderTitle;
        if (orderFlags != 0L) {
            // With a null order, all four source values stay null, and the title is still built
            // from "Order " and a null number.
            if (order != null) {
                specialInstructions = order.getSpecialInstructions();
                store = order.getStore();
                number = order.getNumber();
                method = order.getMethod();
            } else {
                method = null;
                store = null;
                specialInstructions = null;
            }
            orderTitle = app.support.Outlines.concat("Order ", number);
        } else {
            orderTitle = null;
            method = null;
            specialInstructions = null;
            store = null;
        }

        // The listener is attached only on the initial pass (bit 8).
        if ((dirtyFlags & 8L) != 0L) {
            this.actionButton.setOnClickListener(this.actionClickListener);
        }

        if (orderFlags != 0L) {
            // The texts go through BindingAdapters.setText and are rewritten only when orderFlags
            // is nonzero.
            bindings.BindingAdapters.setText(this.storeText, store);
            bindings.BindingAdapters.setText(this.orderNumberText, orderTitle);
            bindings.BindingAdapters.setText(this.paymentMethodText, method);
            bindings.BindingAdapters.setText(this.specialInstructionText, specialInstructions);
        }

        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(this.includedScreen);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding or the included toolbar still has dirty
            // bits.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 8 and invalidates the toolbar binding too.
            this.dirtyFlags = 8L;
        }

        this.includedScreen.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar (bit 1) and slot 1 the order (bit 2). Only field id 0 on either
        // slot records a change, and any other slot returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            OrderModel order = (OrderModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ToolbarBinding toolbar = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is taken as the activity, and a value of another type throws
        // ClassCastException. The method sets bit 4 and notifies property id 37.
        this.activity = (TalvoRixOrderActivity) variable;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(37);
        this.requestRebind();
        return true;
    }

    @Override
    public final void setOrderModel(OrderModel orderModel) {
        // Registers the order in slot 1 so its later changes reach onFieldChange; bit 2 makes the
        // next pass refresh the texts.
        this.updateRegistration(1, orderModel);
        this.orderModel = orderModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(62);
        this.requestRebind();
    }
}
