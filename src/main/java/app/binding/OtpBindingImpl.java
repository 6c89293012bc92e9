/*
 * Binds the OTP screen: it pushes the code held by an OtpValidateRequest into the OtpEditText,
 * copies typed text back, and routes two button clicks into onPosition. setOtpRequest and
 * setVariable store the request and the OtpActivity and set dirty bits, and onFieldChange sets
 * bits when the registered request or the included toolbar binding reports a change.
 * executeBindings then takes and clears the bits under the lock and updates only the views those
 * bits cover. The bits are 1 for the toolbar, 2 for a new request or request field 0, 4 for a new
 * activity, 8 for request field 66, and 16 for a full pass.
 */
package app.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.broooapps.otpedittext2.OtpEditText;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.OtpValidateRequest;
import com.bridetix.puregold.ui.activity.otp.OtpActivity;

import bindings.BindingAdapters;
import app.listener.PositionClickListener;
import app.otp3.OtpPresenter;
import app.otp3.ResendTimer;
import kotlin.jvm.internal.Intrinsics;

public final class OtpBindingImpl extends OtpBinding implements PositionClickListener.PositionAction {

    public static final IncludedLayouts INCLUDES;
    /**
     * Maps layout ids to binding-array slots so mapBindings can place views that have ids but no
     * binding expressions.
     */
    public static final SparseIntArray viewsWithIds;

    public final PositionClickListener mCallback12;
    public final PositionClickListener mCallback13;
    // Writes the typed code back into the bound request
    public InverseBindingListener otpInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = BindingAdapters.getText(otpInput);
            OtpValidateRequest request = otpRequest;
            // With no request bound, the typed text is dropped.
            if (request != null) request.setOtp(textString);
        }
    };
    /**
     * The constructor's invalidateAll replaces this start value with 16.
     */
    public long mDirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        INCLUDES = includedLayouts;
        // The toolbar layout is included inside the root view at slot 0, and its binding lands in
        // slot 4 of the nine-slot array.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});

        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.login_logo, 5);
        sparseIntArray.put(R.id.otp_title, 6);
        sparseIntArray.put(R.id.otp_note, 7);
        sparseIntArray.put(R.id.otp_mobile_number, 8);
    }

    public OtpBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once into a nine-entry array, which the private
        // constructor unpacks.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 9, INCLUDES, viewsWithIds));
    }

    private OtpBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (OtpEditText) bindings[1],
                (AppCompatTextView) bindings[8],
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[2],
                (ToolbarBinding) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // mapped.
        otpInput.setTag(null);
        verifyButton.setTag(null);
        changeButton.setTag(null);
        ToolbarBinding toolbarBinding = toolbar;
        if (toolbarBinding != null) setContainedBinding(toolbarBinding);
        // Storing this binding on the root view lets the binding library find it again from that
        // view.
        view.setTag(R.id.dataBinding, this);
        // These ids pick the branch in onPosition: executeBindings puts id 2 on verifyButton and
        // id 1 on changeButton.
        mCallback13 = new PositionClickListener(this, 2);
        mCallback12 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(int position) {
        // Id 1 validates the current request through the activity. Id 2 has a fresh OtpPresenter
        // request a new code and starts the resend timer. Neither id does anything until an
        // activity is set.
        switch (position) {
            case 1:
                OtpActivity activity = otpActivity;
                OtpValidateRequest request = otpRequest;
                // The request may still be null here, and it is passed on as it is.
                if (activity != null) activity.validateOtp(request);
                break;
            case 2:
                OtpActivity activity2 = otpActivity;
                if (activity2 != null) {
                    OtpPresenter presenter = new OtpPresenter(activity2);
                    Intent intent = activity2.getIntent();
                    String mobileNumber = intent.getStringExtra("mobileNumber");
                    // This throws if the launching intent has no mobileNumber extra, so the resend
                    // path depends on that extra.
                    Intrinsics.checkNotNull(mobileNumber);
                    presenter.requestOtp(mobileNumber);
                    // 1000 * 60L gives 60000, which is passed as the timer length.
                    long resendTimer = 1000 * 60L;
                    new ResendTimer(activity2, resendTimer).start();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String otp = null;
        // The bits are taken and cleared under the lock, so bits set by another thread during this
        // pass stay for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OtpValidateRequest request = otpRequest;
        // 26 is bits 2, 8 and 16. For example, setOtpRequest sets bit 2, and 2 & 26 = 2, so the
        // text is rewritten. A new activity sets bit 4, and 4 & 26 = 0, so the text is left alone.
        long dirtyFlagsOtp = dirtyFlags & 26L;
        if (dirtyFlagsOtp != 0L) {
            if (request != null) otp = request.getOtp();
        }
        // With no request bound, otp stays null and null is handed to setText.
        if (dirtyFlagsOtp != 0L) BindingAdapters.setText(otpInput, otp);
        // The watcher and both click listeners are attached only when bit 16 is set, and only
        // invalidateAll sets it.
        if ((dirtyFlags & 16L) != 0L) {
            BindingAdapters.setTextWatcher(otpInput, otpInputandroidTextAttrChanged);
            verifyButton.setOnClickListener(mCallback13);
            changeButton.setOnClickListener(mCallback12);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // Pending work in the included toolbar also counts as pending.
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 drops any other pending bits, but bit 16 alone still enters every
            // branch of executeBindings.
            mDirtyFlags = 16L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and local field 1 is the request registered in
        // setOtpRequest. Returning true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeOtpRequest((OtpValidateRequest) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOtpRequest(OtpValidateRequest request, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is not checked. Any value is cast to OtpActivity, so a value of another type
        // throws ClassCastException.
        otpActivity = (OtpActivity) variable;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(37);
        requestRebind();
        return true;
    }

    @Override
    public final void setOtpRequest(OtpValidateRequest request) {
        // Registering the request as observed local field 1 routes its change notifications to
        // onFieldChange.
        updateRegistration(1, request);
        otpRequest = request;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }
}
