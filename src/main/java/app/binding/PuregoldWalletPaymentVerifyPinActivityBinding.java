/*
 * Binds the wallet payment PIN screen. The OTP input is two-way bound to a VerifyWalletPinRequest,
 * a tap on the PIN label opens email PIN verification, and the submit button verifies through a
 * presenter. Flag 0x1 marks a toolbar change, 0x2 a replaced or changed request, 0x4 the activity
 * being set, 0x8 request property 124, and 0x10 a full invalidation. The request is registered as
 * observable local field 1, so its changes set flags through onFieldChange. executeBindings writes
 * the request's PIN into the input, and pinListener copies what the user types back into the
 * request.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.listener.PositionClickListener;
import verifypin.PuregoldWalletPaymentVerifyPinPresenter;
import com.broooapps.otpedittext2.OtpEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.VerifyWalletPinRequest;
import com.bridetix.puregold.ui.activity.main.wallet.email_verification_pin.PuregoldWalletEmailVerificationPinActivity;
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity;

public final class PuregoldWalletPaymentVerifyPinActivityBinding extends PuregoldWalletPinBinding implements PositionClickListener.PositionAction {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includes = new String[1];
        includes[0] = "toolbar";
        sIncludes = new IncludedLayouts(8);
        // Slot 1, the app bar, includes the toolbar at slot 5. The two title views at slots 6 and
        // 7 are found by id alone.
        sIncludes.setIncludes(1, includes, new int[]{5}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_enter_current_pin_code_title, 6);
        sViewsWithIds.put(R.id.wallet_enter_pin_code_title, 7);
    }

    /**
     * mCallback2 has id 1 and is attached to the submit button. mCallback1 has id 2 and is
     * attached to the PIN label.
     */
    public final PositionClickListener mCallback2;
    // Copies the entered PIN back into the request.
    public InverseBindingListener pinListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            final String walletPin = bindings.BindingAdapters.getTextString(pinInput);

            final VerifyWalletPinRequest request = pinRequest;
            final boolean isRequestNotNull = (request != null ? 1 : 0) != 0;

            if (isRequestNotNull) {
                request.setWalletPin(walletPin);
            }
        }
    };
    /**
     * Starting at -1 marks every bit dirty until invalidateAll narrows the flags to 0x10.
     */
    public long mDirtyFlags = -1L;
    public final PositionClickListener mCallback1;

    public PuregoldWalletPaymentVerifyPinActivityBinding(View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private PuregoldWalletPaymentVerifyPinActivityBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent, view, (ToolbarBinding) bindings[5], (AppCompatTextView) bindings[6],
                (OtpEditText) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7],
                (MaterialButton) bindings[3]);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);

        ViewDataBinding binding = toolbarBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.pinInput.setTag(null);
        this.pinLabel.setTag(null);
        this.submitButton.setTag(null);
        view.setTag(R.id.dataBinding, this);

        mCallback1 = new PositionClickListener(this, 2);
        mCallback2 = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed, so a full invalidation replaces any partial flags
            // with 0x10 alone.
            mDirtyFlags = 0x10L;
        }

        // The toolbar is invalidated as well, so a full rebind also covers the included layout.
        toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Bindings are pending when any local flag is set or when the toolbar has work of its own.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        // variableId is not checked, so the value must be this activity type or null. Bit 0x4 is
        // outside the 0x1a mask, because onPosition reads the activity at click time.
        this.activity = (PuregoldWalletPaymentVerifyPinActivity) variable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
        return true;
    }

    @Override
    public void setPinRequest(@Nullable final VerifyWalletPinRequest variable) {
        // Re-registering local field 1 stops observing the old request and starts observing the
        // new one, so only the current request's changes reach pinRequest.
        updateRegistration(1, variable);
        this.pinRequest = variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    // Local field 0 is the included toolbar binding, field 1 the PIN request.
    @Override
    public boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return toolbarBinding((ToolbarBinding) variable, fieldId);
            case 1:
                return pinRequest((VerifyWalletPinRequest) variable, fieldId);
        }
        return false;
    }

    private boolean toolbarBinding(final ToolbarBinding variable, final int index) {
        if (index == 0) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 marks the request as dirty (0x2), and field id 124 marks 0x8. Any other field id
     * is ignored and returns false, so no rebind is requested.
     */
    private boolean pinRequest(final VerifyWalletPinRequest variable, final int index) {
        if (index == 0) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        if (index == 124) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String walletPin = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final VerifyWalletPinRequest request = this.pinRequest;

        // 0x1a is 0x2 | 0x8 | 0x10. For example, a change to property 124 gives 0x8 & 0x1a = 8, so
        // the input text is rewritten. A toolbar change, 0x1, leaves the input untouched.
        final long encryptingPassword = dirtyFlags & 0x1aL;
        if (encryptingPassword != 0) {

            final boolean isRequestNotNull = (request != null ? 1 : 0) != 0;
            if (isRequestNotNull) {

                walletPin = request.getWalletPin();
            }
        }
        if (encryptingPassword != 0) {

            // With a null request, walletPin stays null and null is passed to setText.
            bindings.BindingAdapters.setText(this.pinInput, walletPin);
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // The text watcher and both click listeners are attached only on a full invalidation
            // (0x10), so each is set once per invalidateAll.
            bindings.BindingAdapters.setTextWatcher(this.pinInput, pinListener);
            this.pinLabel.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
        // The toolbar is rebound on every pass, whatever the local flags are.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void onPosition(final int position) {
        switch (position) {

            // The submit path builds a new presenter on each tap and passes the current request,
            // which may be null. Nothing happens while the activity is null.
            case 1: {
                final PuregoldWalletPaymentVerifyPinActivity activity = this.activity;
                final VerifyWalletPinRequest request = this.pinRequest;
                final boolean isActivityNotNull = (activity != null ? 1 : 0) != 0;
                if (isActivityNotNull) {
                    new PuregoldWalletPaymentVerifyPinPresenter(activity).verifyPin(request);
                }
                break;
            }

            case 2: {
                final PuregoldWalletPaymentVerifyPinActivity activity = this.activity;
                final boolean isViewModelNotNull = (activity != null ? 1 : 0) != 0;
                if (isViewModelNotNull) {
                    // The activity's email is sent under the key "email" to the email verification
                    // PIN screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("email", activity.email);
                    activity.navigateWithBundle(bundle, PuregoldWalletEmailVerificationPinActivity.class);
                }
                break;
            }
        }

    }

}
