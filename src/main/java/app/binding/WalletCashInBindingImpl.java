/*
 * Binds the wallet cash-in screen: the cash-in button and the payment method row are wired to
 * onPosition, and the included toolbar is rebound. The activity, set through setVariable, supplies
 * everything the clicks need: its selected amount, its payment method list and the payment method
 * chosen on its own binding. Dirty bits are ORed under the lock and cleared by executeBindings,
 * whose only work of its own is to attach the two click listeners on the full pass. The cash-in
 * click builds either a top-up code request or a top-up URL request and enqueues it through a new
 * WalletPresenter, while the payment row opens the payment method list for a result.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.model.WalletPaymentMethodModel;
import com.bridetix.puregold.global.pojo.request.GenerateWalletTopUpCodeRequest;
import com.bridetix.puregold.global.pojo.request.WalletTopUpUrlRequest;
import com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity;
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.PuregoldWalletCashInActivity;
import app.listener.PositionClickListener;
import app.support.PreferencesStore;
import app.network.ApiCall;
import app.auth2.AuthHeader;
import com.google.gson.Gson;
import app.wallet3.WalletPresenter;
import app.wallet3.WalletView;
import app.wallet3.WalletTopUpCodeCallback;
import app.wallet3.WalletTopUpStringCallback;

public final class WalletCashInBindingImpl extends WalletCashInBindingBase implements PositionClickListener.PositionAction {

    /**
     * mCallback35 serves the cash-in button (source id 2) and mCallback34 the payment method row
     * (source id 1).
     */
    public final PositionClickListener mCallback35;
    public final PositionClickListener mCallback34;
    /**
     * Bit 1 is the payment method model, 2 the toolbar, 4 the activity, 8 a full invalidation.
     */
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        final String[] layoutNames = new String[]{"toolbar"};
        // There are 25 slots: 0 is the coordinator root, 1 the app bar, which hosts the toolbar
        // include in slot 4, 2 the payment row, 3 the cash-in button, and 5 to 24 the views found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, layoutNames, new int[]{4}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_cash_in_guideline_left, 5);
        sViewsWithIds.put(R.id.wallet_cash_in_guideline_right, 6);
        sViewsWithIds.put(R.id.wallet_cash_in_denomination_amount_layout, 7);
        sViewsWithIds.put(R.id.wallet_cash_in_denominations_layout, 8);
        sViewsWithIds.put(R.id.wallet_cash_in_denomination_100, 9);
        sViewsWithIds.put(R.id.wallet_cash_in_denomination_200, 10);
        sViewsWithIds.put(R.id.wallet_cash_in_denomination_500, 11);
        sViewsWithIds.put(R.id.wallet_cash_in_denomination_1000, 12);
        sViewsWithIds.put(R.id.wallet_cash_in_denomination_1500, 13);
        sViewsWithIds.put(R.id.wallet_cash_in_denomination_2500, 14);
        sViewsWithIds.put(R.id.wallet_cash_in_input_amount_label, 15);
        sViewsWithIds.put(R.id.wallet_cash_in_input_amount, 16);
        sViewsWithIds.put(R.id.wallet_cash_in_input_amount_error, 17);
        sViewsWithIds.put(R.id.wallet_cash_in_payment_icon, 18);
        sViewsWithIds.put(R.id.wallet_cash_in_payment_title, 19);
        sViewsWithIds.put(R.id.wallet_cash_in_payment_info, 20);
        sViewsWithIds.put(R.id.wallet_cash_in_payment_arrow, 21);
        sViewsWithIds.put(R.id.wallet_cash_in_bottom_layout, 22);
        sViewsWithIds.put(R.id.wallet_cash_in_bottom_amount_layout, 23);
        sViewsWithIds.put(R.id.wallet_cash_in_bottom_amount, 24);
    }

    public WalletCashInBindingImpl(View
                                        view, DataBindingComponent bindingComponent) {
        // mapBindings fills the 25-slot array once, and the private constructor unpacks it.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private WalletCashInBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ScreenBaseBinding) bindings[4],
                (AppCompatTextView) bindings[24],
                (MaterialButton) bindings[3],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[11],
                (ConstraintLayout) bindings[8],
                (AppCompatEditText) bindings[16],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[20],
                (ConstraintLayout) bindings[2]);
        // The constructor's final call to invalidateAll overwrites the -1 start value with 8.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Links the included toolbar binding to this one so that it is bound along with it.
        ViewDataBinding includedToolbar = this.toolbar;
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        // Binding tags are cleared for the views now held in fields.
        this.walletCashInBtn.setTag(null);
        this.walletCashInPaymentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        this.mCallback35 = new PositionClickListener(this, 2);
        this.mCallback34 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed slot 0 is the payment method model and slot 1 the toolbar; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelPaymentMethod((WalletPaymentMethodModel) object, fieldId);
            case 1:
                return this.onChangeToolbar((ScreenBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPaymentMethod(WalletPaymentMethodModel walletPaymentMethodModel, int fieldId) {
        // Only a whole-object change (field id 0) sets a bit; other property ids schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ScreenBaseBinding screenBaseBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change made during the
            // pass schedules a new pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Flag 8 is only set by a full invalidation, so the click listeners are attached once
        if ((dirtyFlags & 8L) != 0L) {
            this.walletCashInBtn.setOnClickListener(this.mCallback35);
            this.walletCashInPaymentLayout.setOnClickListener(this.mCallback34);
        }
        // The toolbar is bound on every pass, whatever bits were set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 8 discards any partial bits, since the full pass covers them.
            this.mDirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    // Callback 2 starts the cash-in, callback 1 opens the payment method list
    @Override
    public final void onPosition(int sourceId) {
        switch (sourceId) {
            case 2: {
                // With no activity bound, the click does nothing.
                PuregoldWalletCashInActivity puregoldWalletCashInActivity = this.cashInActivity;
                boolean hasActivity = puregoldWalletCashInActivity != null;
                if (!hasActivity) break;
                // The chosen method is read from the activity's own binding, not from this
                // binding's paymentMethod field; with no method chosen, the click does nothing.
                WalletPaymentMethodModel paymentMethodModel = puregoldWalletCashInActivity.getBinding().paymentMethod;
                if (paymentMethodModel == null) break;
                // Payment method 1 uses a generated top-up code, the others a payment URL
                if (paymentMethodModel.getId() == 1) {
                    GenerateWalletTopUpCodeRequest generateWalletTopUpCodeRequest = new GenerateWalletTopUpCodeRequest();
                    generateWalletTopUpCodeRequest.setAmount(puregoldWalletCashInActivity.selectedAmount);
                    WalletPaymentMethodModel walletPaymentMethodModel = puregoldWalletCashInActivity.getBinding().paymentMethod;
                    // The method id is read again from the activity's binding rather than from the
                    // local paymentMethodModel.
                    generateWalletTopUpCodeRequest.setPaymentMethodId(walletPaymentMethodModel.getId());
                    WalletPresenter walletPresenter = new WalletPresenter(puregoldWalletCashInActivity);
                    // The access token from PreferencesStore builds the auth header; with no
                    // token, no request is made.
                    String token = PreferencesStore.Companion.getInstance().getAccessToken();
                    if (token != null) {
                        ApiCall apiCall = walletPresenter.apiService.generateWalletTopUpCode(AuthHeader.of(token), generateWalletTopUpCodeRequest);
                        WalletView walletView = walletPresenter.view;
                        // WalletTopUpCodeCallback receives the call, the presenter and the
                        // presenter's view, and handles the reply.
                        apiCall.enqueue(new WalletTopUpCodeCallback(apiCall, walletPresenter, walletView));
                    }
                    break;
                }
                WalletTopUpUrlRequest walletTopUpUrlRequest = new WalletTopUpUrlRequest();
                // Here the id is sent as text, so a method with id 3 is sent as "3".
                walletTopUpUrlRequest.setPaymentMethodId(String.valueOf(paymentMethodModel.getId()));
                walletTopUpUrlRequest.setAmount(puregoldWalletCashInActivity.selectedAmount);
                WalletPresenter walletPresenter = new WalletPresenter(puregoldWalletCashInActivity);
                // The method's label goes to WalletTopUpStringCallback along with the call, the
                // presenter and the view.
                String paymentMethodName = paymentMethodModel.getLabel();
                String token = PreferencesStore.Companion.getInstance().getAccessToken();
                // As in the code branch, a missing access token ends the click without a request.
                if (token == null) break;
                ApiCall<String> apiCall = walletPresenter.apiService.getWalletTopUpUrl(AuthHeader.of(token), walletTopUpUrlRequest);
                WalletView walletView = walletPresenter.view;
                apiCall.enqueue(new WalletTopUpStringCallback(apiCall, walletPresenter, paymentMethodName, walletView));
                break;
            }
            case 1: {
                PuregoldWalletCashInActivity puregoldWalletCashInActivity = this.cashInActivity;
                boolean hasActivity = puregoldWalletCashInActivity != null;
                if (!hasActivity) break;
                // The activity's paymentMethods list is serialized to JSON with Gson and passed,
                // with isWalletPaymentMethodList set to true, to PaymentMethodActivity, which is
                // started for a result.
                Bundle bundle = new Bundle();
                bundle.putString("paymentMethods", new Gson().toJson(puregoldWalletCashInActivity.paymentMethods));
                bundle.putBoolean("isWalletPaymentMethodList", true);
                puregoldWalletCashInActivity.navigateForResultWithBundle(PaymentMethodActivity.class, 1192, bundle);
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only the activity variable is accepted; any other id returns false and changes nothing.
        if (variableId != com.bridetix.puregold.BR.activity) {
            return false;
        }
        // Stored for onPosition to read; bit 4 schedules a pass, but executeBindings binds nothing
        // from the activity.
        this.cashInActivity = (PuregoldWalletCashInActivity) object;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void setPaymentMethod(WalletPaymentMethodModel walletPaymentMethodModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.paymentMethod = walletPaymentMethodModel;
    }
}
