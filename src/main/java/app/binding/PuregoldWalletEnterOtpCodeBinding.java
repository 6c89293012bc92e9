/*
 * Binds the wallet OTP entry screen, keeping the OTP field and an observable OtpValidateRequest in
 * step in both directions and routing two taps to the activity. setRequest registers the request
 * for change callbacks. Those changes set dirty bits that make executeBindings push the request's
 * OTP into the field, while the text watcher copies typed digits back into the request. A full
 * invalidation installs the watcher and two PositionClickListeners whose source ids, 1 and 2,
 * choose in onPosition between validating the OTP and requesting a new one for the activity's
 * mobile number. The included toolbar binding is invalidated and executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.OtpValidateRequest;
import com.bridetix.puregold.ui.activity.main.wallet.enter_otp_code.PuregoldWalletEnterOtpCodeActivity;

import bindings.BindingAdapters;
import app.listener.PositionClickListener;
import app.otp.OtpGeneratePresenter;

public final class PuregoldWalletEnterOtpCodeBinding extends WalletOtpBinding implements PositionClickListener.PositionAction {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Copies the entered OTP back into the bound request.
    public InverseBindingListener mOtpTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // setTextWatcher in executeBindings installs this listener; it reads the field with
            // getTextString, the counterpart of the setText call used there.
            String otpCode = BindingAdapters.getTextString(PuregoldWalletEnterOtpCodeBinding.this.otpInput);
            OtpValidateRequest otpValidateRequest = PuregoldWalletEnterOtpCodeBinding.this.request;
            // Before setRequest has been called there is no request, so digits typed then are not
            // stored anywhere.
            if (otpValidateRequest != null) {
                otpValidateRequest.setOtp(otpCode);
            }
        }
    };
    /**
     * Bit 1 marks a toolbar field change, bit 2 a replaced request or a change to its field 0, bit
     * 4 a new activity, bit 8 a change to request field 66, and bit 16 a full invalidation.
     */
    public long mDirtyFlags;
    /**
     * Source id 2: executeBindings attaches it to messageText, so tapping that text requests a new
     * OTP.
     */
    public final PositionClickListener mHelpClickHandler;
    /**
     * Source id 1: executeBindings attaches it to resendButton, so tapping that button validates
     * the entered OTP.
     */
    public final PositionClickListener mSubmitClickHandler;

    static {
        // The toolbar layout is included under the app bar in slot 5, and the mobile-number text
        // is found by id and placed in slot 6.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[] {"toolbar"}, new int[] {5}, new int[] {R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.wallet_enter_otp_mobile_number, 6);
    }

    public PuregoldWalletEnterOtpCodeBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private PuregoldWalletEnterOtpCodeBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Slot 2 is the only OtpEditText and slot 3 the only MaterialButton; the tags on these
        // views are cleared below once mapping is done.
        super(view, (AppCompatTextView) views[6], (AppCompatTextView) views[4], (OtpEditText) views[2], (MaterialButton) views[3], (ToolbarBinding) views[5], bindingComponent);
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) views[0]).setTag(null);
        ((AppBarLayout) views[1]).setTag(null);
        this.otpInput.setTag(null);
        ViewDataBinding containedBinding = this.baseLayout;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.resendButton.setTag(null);
        this.messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mHelpClickHandler = new PositionClickListener(this, 2);
        this.mSubmitClickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        int hasActivity = 0;
        // Id 1 validates and id 2 requests a new code; any other id, or a null activity, does
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PuregoldWalletEnterOtpCodeActivity walletActivity = this.activity;
                if (walletActivity != null) {
                    hasActivity = 1;
                }
                if (hasActivity != 0) {
                    walletActivity.getClass();
                    // Each tap builds a new presenter and sends the activity's current
                    // mobileNumber.
                    new OtpGeneratePresenter(walletActivity).requestOtp(walletActivity.mobileNumber);
                }
            }
        } else {
            PuregoldWalletEnterOtpCodeActivity walletActivity = this.activity;
            // The request is null if setRequest was never called, and it is passed to validateOtp
            // unchanged.
            OtpValidateRequest otpValidateRequest = this.request;
            if (walletActivity != null) {
                hasActivity = 1;
            }
            if (hasActivity != 0) {
                walletActivity.validateOtp(otpValidateRequest);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String otpCode = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OtpValidateRequest otpValidateRequest = this.request;
        // 26 is 16 | 8 | 2, meaning a full invalidation, a change to request field 66, or a new or
        // changed request. With no request, otpCode stays null and that null is written to the
        // field.
        if ((dirtyFlags & 26) != 0 && otpValidateRequest != null) {
            otpCode = otpValidateRequest.getOtp();
        }
        if ((dirtyFlags & 26) != 0) {
            BindingAdapters.setText(this.otpInput, otpCode);
        }
        // Bit 16 comes only from invalidateAll or the initial -1, so the watcher and both click
        // listeners are installed once per full rebind; bits 1 and 4 cause no view update here.
        if ((dirtyFlags & 16) != 0) {
            BindingAdapters.setTextWatcher(this.otpInput, this.mOtpTextWatcher);
            this.resendButton.setOnClickListener(this.mSubmitClickHandler);
            this.messageText.setOnClickListener(this.mHelpClickHandler);
        }
        // Applies the included toolbar's own pending bindings.
        executeBindingsOn(this.baseLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing all bits with 16 also refreshes the OTP text, because 16 is part of mask
            // 26.
            this.mDirtyFlags = 16;
        }
        this.baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and slot 1 the request registered by setRequest; any other slot is
        // ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            OtpValidateRequest otpValidateRequest = (OtpValidateRequest) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else if (fieldId != 66) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
        } else {
            ToolbarBinding toolbarBinding = (ToolbarBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Stores the activity; any other id is not handled. A wrong type throws
        // ClassCastException, and a null activity turns both clicks into no-ops.
        if (variableId != com.bridetix.puregold.BR.activity) {
            return false;
        }
        this.activity = (PuregoldWalletEnterOtpCodeActivity) object;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void setRequest(OtpValidateRequest otpValidateRequest) {
        // Registering under slot 1 sends the request's change notifications to onFieldChange under
        // local id 1 and replaces the registration of any earlier request.
        updateRegistration(1, otpValidateRequest);
        this.request = otpValidateRequest;
        synchronized (this) {
            // Bit 2 is part of mask 26, so the next executeBindings writes the new request's OTP
            // into otpInput.
            this.mDirtyFlags |= 2;
        }
        // Observers of this binding are told that property 88, the request, has changed.
        notifyPropertyChanged(88);
        requestRebind();
    }
}
