/*
 * Binds a checkout screen whose app bar holds an included toolbar binding, and wires two clicks
 * through PositionClickListener ids that both end in onPosition. Id 1, from the content layout,
 * builds an EcCashPresenter and requests payment methods with the stored token. Id 2, from the
 * confirm button, opens the PIN check for the "puregoldwallet" code and otherwise calls
 * proceedPayment. Dirty bits are 1 for the toolbar, 2 for the payment model, 4 for the activity
 * variable and 8 for a full invalidation, and only bit 8 changes views. The toolbar is a contained
 * binding, so its pending state, invalidation and execution are forwarded from here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.EcCashPaymentModel;
import com.bridetix.puregold.global.pojo.model.PaymentModel;
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.checkout.eccash.EcCashCheckoutActivity;
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity;

import app.auth2.BasePresenter;
import app.eccash.EcCashPresenter;
import app.eccash.EcCashResponseCallback;
import app.eccash.EcCashView;
import app.listener.PositionClickListener;
import app.network.ApiCall;
import app.support.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;

public final class EcCashCheckoutBindingImpl extends EcCashCheckoutBinding implements PositionClickListener.PositionAction {

    /**
     * Declares the toolbar layout included under slot 1, the AppBarLayout; its binding lands in
     * slot 4.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Views with ids but no bound expressions are mapped into slots 5 to 20, and only some of them
     * are passed to the base class.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Holds the content ConstraintLayout from slot 2, not the root CoordinatorLayout in slot 0.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Sends id 1 to onPosition when the content layout is clicked.
     */
    public final PositionClickListener mCallback2;
    /**
     * Sends id 2 to onPosition when the confirm button is clicked.
     */
    public final PositionClickListener mCallback3;
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 0 to 3 are the tagged views, slot 4 is the toolbar binding and slots 5 to 20 come
        // from viewsWithIds, which makes 21 slots.
        IncludedLayouts includedLayouts = new IncludedLayouts(21);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});

        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pay_bills_checkout_content, 5);
        sparseIntArray.put(R.id.pay_bills_checkout_billing_info, 6);
        sparseIntArray.put(R.id.pay_bills_checkout_billing_info_icon, 7);
        sparseIntArray.put(R.id.pay_bills_checkout_billing_info_title, 8);
        sparseIntArray.put(R.id.pay_bills_checkout_provider, 9);
        sparseIntArray.put(R.id.pay_bills_checkout_detail, 10);
        sparseIntArray.put(R.id.pay_bills_checkout_payment_icon, 11);
        sparseIntArray.put(R.id.pay_bills_checkout_payment_title, 12);
        sparseIntArray.put(R.id.pay_bills_checkout_payment_info, 13);
        sparseIntArray.put(R.id.pay_bills_checkout_payment_arrow, 14);
        sparseIntArray.put(R.id.pay_bills_checkout_bill_amount, 15);
        sparseIntArray.put(R.id.pay_bills_checkout_service_fee, 16);
        sparseIntArray.put(R.id.pay_bills_checkout_total_payment, 17);
        sparseIntArray.put(R.id.checkout_bottom_layout, 18);
        sparseIntArray.put(R.id.pay_bills_checkout_bottom_amount_due, 19);
        sparseIntArray.put(R.id.pay_bills_checkout_bottom_amount, 20);
    }

    public EcCashCheckoutBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 21, INCLUDES, viewsWithIds));
    }

    private EcCashCheckoutBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives the text views from slots 15, 20, 10, 13, 9, 16 and 17, the
        // confirm button from slot 3 and the toolbar binding from slot 4. It exposes them as
        // fields such as confirmButton and toolbar.
        super(view,
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[17],
                (MaterialButton) bindings[3],
                (ToolbarBinding) bindings[4],
                bindingComponent);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Slot 2 is the content layout. Its click asks for the payment methods.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        confirmButton.setTag(null);
        ToolbarBinding toolbarBinding = toolbar;
        // Registering the toolbar as a contained binding ties its rebinding to this binding's
        // lifecycle.
        if (toolbarBinding != null) setContainedBinding(toolbarBinding);
        view.setTag(R.id.dataBinding, this);
        mCallback2 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 2);
        // Sets bit 8 and schedules the first executeBindings, which is where both click listeners
        // are attached.
        invalidateAll();
    }

    @Override
    public final void onPosition(int position) {
        // Only positions 1 and 2 are created by the two listeners, and any other value does
        // nothing.
        switch (position) {
            case 1:
                EcCashCheckoutActivity activity = checkoutActivity;
                if (activity != null) {
                    // Each click builds a new presenter for the activity, so no presenter state
                    // carries over between clicks.
                    EcCashPresenter presenter = new EcCashPresenter(activity);
                    String token = PreferencesStore.Companion.getInstance().getToken();
                    // Nothing is requested without a stored token
                    if (token != null) {
                        // Auth headers are built from the token and the call runs asynchronously;
                        // the EcCashResponseCallback gets the call, the presenter and the
                        // presenter's view to handle the reply.
                        retrofit2.Call call = presenter.apiService.getEcCashPaymentMethods(BasePresenter.buildHeaders(token));
                        EcCashView view = presenter.view;
                        call.enqueue(new EcCashResponseCallback(call, presenter, view));
                    }
                }
                break;
            case 2:
                EcCashCheckoutActivity activity2 = checkoutActivity;
                if (activity2 != null) {
                    PaymentModel paymentModel = activity2.selectedPayment;
                    // The code is null when nothing is selected, and Intrinsics.areEqual treats
                    // null as unequal, so that case falls through to proceedPayment.
                    String code = paymentModel != null ? paymentModel.getCode() : null;
                    if (Intrinsics.areEqual(code, "puregoldwallet")) {
                        // The wallet path opens the PIN screen for a result, and the activity
                        // receives it under request code 1192.
                        activity2.navigateForResult(PuregoldWalletPaymentVerifyPinActivity.class, 1192);
                    } else {
                        activity2.proceedPayment();
                    }
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass marks a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Click listeners are attached only after a full invalidation
        if ((dirtyFlags & 8L) != 0L) {
            mboundView0.setOnClickListener(mCallback2);
            confirmButton.setOnClickListener(mCallback3);
        }
        // Runs any pending bindings of the included toolbar after this binding's own work.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // A pending toolbar counts as pending for this binding as well.
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Invalidating the toolbar too makes the next pass rebuild both bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and field 1 is the payment model, and any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangePaymentModel((EcCashPaymentModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        // Only a whole-object change (fieldId 0) marks bit 1 and other properties are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentModel(EcCashPaymentModel paymentModel, int fieldId) {
        // Only a whole-object change (fieldId 0) marks bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variableId is accepted, and the value is cast to EcCashCheckoutActivity, so a value
        // of another type throws ClassCastException.
        checkoutActivity = (EcCashCheckoutActivity) variable;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void setPaymentModel(EcCashPaymentModel paymentModel) {
        // Stores the model only: it registers no observer, sets no dirty bit and requests no
        // rebind.
        this.paymentModel = paymentModel;
    }
}
