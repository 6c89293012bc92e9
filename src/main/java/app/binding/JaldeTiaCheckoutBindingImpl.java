/*
 * Binds the checkout screen's views and turns taps on the next button and the content layout into
 * network requests. The constructor maps 21 view slots, including an included toolbar binding, and
 * wires two PositionClickListener instances that call onPosition with ids 2 and 1. setVariable
 * supplies the JaldeTiaCheckoutActivity that onPosition reads at click time. Id 2 either opens the
 * wallet PIN screen or requests a payment URL, and id 1 requests the list of payment methods.
 * Dirty bits in mDirtyFlags are guarded by synchronized(this), and invalidation and pending checks
 * are passed on to the toolbar binding.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.EldeRioMethodsRequest;
import com.bridetix.puregold.global.pojo.request.EldeRioUrlRequest;
import com.bridetix.puregold.global.pojo.response.EldeRioMethodModel;
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.JaldeTiaCheckoutActivity;
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity;
import app.listener.PositionClickListener;
import app.support.PreferencesStore;
import app.network.ApiCall;
import app.auth2.AuthHeader;
import kotlin.text.StringsKt;
import jaldetia.JaldeTiaPresenter;
import jaldetia.JaldeTiaView;
import jaldetia.JaldeTiaStringCallback;
import jaldetia.JaldeTiaMethodsCallback;

public final class JaldeTiaCheckoutBindingImpl extends JaldeTiaCheckoutBindingBase implements PositionClickListener.PositionAction {

    public final ConstraintLayout mboundView0;

    public final PositionClickListener mCallback34;
    public final PositionClickListener mCallback33;
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        final String[] layoutNames = new String[]{"toolbar"};
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 1, the app bar, includes the toolbar layout whose binding lands in slot 4.
        sIncludes.setIncludes(1, layoutNames, new int[]{4}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 20 are views found by id; together with slots 0 to 4 they make up the 21
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.belvano_checkout_content, 5);
        sViewsWithIds.put(R.id.belvano_checkout_mobile_number_layout, 6);
        sViewsWithIds.put(R.id.belvano_checkout_mobile_number_icon, 7);
        sViewsWithIds.put(R.id.belvano_checkout_mobile_number_title, 8);
        sViewsWithIds.put(R.id.belvano_checkout_mobile_number, 9);
        sViewsWithIds.put(R.id.belvano_checkout_payment_icon, 10);
        sViewsWithIds.put(R.id.belvano_checkout_payment_title, 11);
        sViewsWithIds.put(R.id.belvano_checkout_payment_info, 12);
        sViewsWithIds.put(R.id.belvano_checkout_payment_arrow, 13);
        sViewsWithIds.put(R.id.belvano_checkout_purchase_summary_title, 14);
        sViewsWithIds.put(R.id.belvano_checkout_purchase_summary, 15);
        sViewsWithIds.put(R.id.belvano_checkout_total_title, 16);
        sViewsWithIds.put(R.id.belvano_checkout_total_amount, 17);
        sViewsWithIds.put(R.id.checkout_bottom_layout, 18);
        sViewsWithIds.put(R.id.belvano_checkout_bottom_amount_due, 19);
        sViewsWithIds.put(R.id.belvano_checkout_bottom_amount, 20);
    }

    public JaldeTiaCheckoutBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private JaldeTiaCheckoutBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only some slots reach the base class: 20, 9, 12, 15 and 17 are text views found by id, 3
        // is the next button and 4 the toolbar binding.
        super(view,
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[17],
                (MaterialButton) bindings[3],
                (ScreenBaseBinding) bindings[4],
                bindingComponent);
        this.mDirtyFlags = -1L;
        this.jaldeTiaCheckoutNextBtn.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Slot 2 is the content layout whose tap loads the payment methods.
        this.mboundView0 = (ConstraintLayout) bindings[2];
        this.mboundView0.setTag(null);
        ViewDataBinding includedToolbar = this.toolbar;
        // Makes this binding the toolbar binding's container, so the toolbar is bound from this
        // binding's passes.
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        view.setTag(R.id.dataBinding, this);
        // Each listener reports its id to onPosition: 2 for the next button, 1 for the content
        // layout.
        this.mCallback34 = new PositionClickListener(this, 2);
        this.mCallback33 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts as pending here.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the toolbar and slot 1 the payment method model; field id 0 on either
                // sets bit 1 or bit 2.
                return this.onChangeToolbar((ScreenBaseBinding) object, fieldId);
            case 1:
                return this.onChangeViewModelPaymentMethod((EldeRioMethodModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ScreenBaseBinding screenBaseBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaymentMethod(EldeRioMethodModel eldeRioMethodModel, int fieldId) {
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Flag 8 is only set by a full invalidation, so the click listeners are attached once
        if ((dirtyFlags & 8L) != 0L) {
            this.jaldeTiaCheckoutNextBtn.setOnClickListener(this.mCallback34);
            this.mboundView0.setOnClickListener(this.mCallback33);
        }
        // The toolbar is bound on every pass, whatever bits were set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Invalidating the toolbar too means a full rebind also refreshes the included layout.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    // Callback 2 proceeds to payment, callback 1 loads the available payment methods
    @Override
    public final void onPosition(int sourceId) {
        switch (sourceId) {
            case 2: {
                JaldeTiaCheckoutActivity jaldeTiaCheckoutActivity = this.activity;
                boolean hasActivity = jaldeTiaCheckoutActivity != null;
                if (!hasActivity) break;
                // Reads the shown fee text from the activity's binding and lowercases it, so the
                // check ignores case. For example, "E-Wallet" becomes "e-wallet", contains
                // "wallet", and goes to the PIN screen with request code 1192 and an empty bundle.
                String paymentInfo = ((JaldeTiaCheckoutBindingBase) jaldeTiaCheckoutActivity.getBinding()).feeText.getText().toString().toLowerCase();
                if (StringsKt.contains(paymentInfo, "wallet", false)) {
                    jaldeTiaCheckoutActivity.navigateForResultWithBundle(PuregoldWalletPaymentVerifyPinActivity.class, 1192, new Bundle());
                    break;
                }
                // A new presenter is created per click, and the URL request is built from the
                // activity's current fields plus a fixed source label.
                JaldeTiaPresenter jaldeTiaPresenter = new JaldeTiaPresenter(jaldeTiaCheckoutActivity);
                String mobileNumber = jaldeTiaCheckoutActivity.mobileNumber;
                String loadType = jaldeTiaCheckoutActivity.loadType;
                String denomination = jaldeTiaCheckoutActivity.denomination;
                String sku = jaldeTiaCheckoutActivity.sku;
                String command = jaldeTiaCheckoutActivity.amaxKeyword;
                String paymentMethodId = String.valueOf(jaldeTiaCheckoutActivity.paymentMethodId);
                String paymentMethodName = jaldeTiaCheckoutActivity.paymentMethodName;
                EldeRioUrlRequest eldeRioUrlRequest = new EldeRioUrlRequest(mobileNumber, loadType, denomination, sku, command, paymentMethodId, paymentMethodName, "Example Market Mobile");
                String token = PreferencesStore.Companion.getInstance().getAccessToken();
                // Without a stored access token nothing is sent and the click has no effect.
                if (token != null) {
                    ApiCall<String> apiCall = jaldeTiaPresenter.apiService.getEldeRioUrl(AuthHeader.of(token), eldeRioUrlRequest);
                    JaldeTiaView jaldeTiaView = jaldeTiaPresenter.view;
                    // The result is handled by JaldeTiaStringCallback, which receives the call,
                    // the presenter and its view.
                    apiCall.enqueue(new JaldeTiaStringCallback(apiCall, jaldeTiaPresenter, jaldeTiaView));
                }
                break;
            }
            case 1: {
                JaldeTiaCheckoutActivity jaldeTiaCheckoutActivity = this.activity;
                boolean hasActivity = jaldeTiaCheckoutActivity != null;
                if (!hasActivity) break;
                JaldeTiaPresenter jaldeTiaPresenter = new JaldeTiaPresenter(jaldeTiaCheckoutActivity);
                // Only the activity's loadType is sent to fetch the payment methods, and again
                // nothing happens without a token.
                EldeRioMethodsRequest eldeRioMethodsRequest = new EldeRioMethodsRequest(jaldeTiaCheckoutActivity.loadType);
                String token = PreferencesStore.Companion.getInstance().getAccessToken();
                if (token != null) {
                    ApiCall apiCall = jaldeTiaPresenter.apiService.getEldeRioMethods(AuthHeader.of(token), eldeRioMethodsRequest);
                    JaldeTiaView jaldeTiaView = jaldeTiaPresenter.view;
                    apiCall.enqueue(new JaldeTiaMethodsCallback(apiCall, jaldeTiaPresenter, jaldeTiaView));
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Every variable id is taken as the activity; null clears it, and an object of another
        // type throws ClassCastException.
        this.activity = (JaldeTiaCheckoutActivity) object;
        synchronized (this) {
            // The click handlers read this.activity when tapped, so a new activity takes effect on
            // the next tap without reattaching listeners.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }
}
