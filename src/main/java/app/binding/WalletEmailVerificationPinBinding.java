/*
 * Binds the email PIN verification screen: an OTP input, a resend text, a confirm button and an
 * included toolbar. The PIN field works both ways: executeBindings writes the request's OTP into
 * the input, and mOtpChangedListener copies typed text back into the request. Taps go through
 * PositionClickListener to onPosition, where id 1 submits the request to the activity and id 2
 * asks the server for a new code and starts a resend timer. Dirty bits: 0x1 toolbar, 0x2 request,
 * 0x4 activity, 0x8 a request field, 0x10 full invalidate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.R;
import com.bridetix.puregold.global.pojo.request.VerifyForgotPinCodeRequest;
import com.bridetix.puregold.ui.activity.main.wallet.email_verification_pin.PuregoldWalletEmailVerificationPinActivity;

import app.listener.PositionClickListener;
import app.solvador.SolvaDorCallback;
import app.solvador.ResendCodeTimer;
import app.network.ApiCall;
import app.network2.ApiClient;
import app.network2.ShopApi;
import app.support.PreferencesStore;
import bindings.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class WalletEmailVerificationPinBinding extends EmailVerificationPinBinding implements PositionClickListener.PositionAction {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public androidx.databinding.InverseBindingListener mOtpChangedListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the current text on each edit; when no request is set, the text is dropped rather
      // than stored.
      String otpChangeCallbackValue = BindingAdapters.getOtpText(pinInput);

      VerifyForgotPinCodeRequest request = WalletEmailVerificationPinBinding.this.request;

      if (request != null) {
        request.setOtp(otpChangeCallbackValue);
      }
    }
  };

  public final PositionClickListener mResendCallback;
  public final PositionClickListener mSubmitCallback;

  // ==================================================================== Methods

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VerifyForgotPinCodeRequest verifyrequest = this.request;
    java.lang.String verifyrequestOtp = null;

    // 0x1a is 0x10 | 0x8 | 0x2, so the input is refreshed after a full invalidate, a new request
    // or a change to the request; for example setRequest leaves 0x2, and 0x2 & 0x1a = 2, so the
    // OTP is redrawn, while an activity change (0x4) redraws nothing.
    if ((dirtyFlags & 0x1aL) != 0) {
      // read verify request otp

      if ((dirtyFlags & 0x1aL) != 0) {

        if (verifyrequest != null) {
          // read verify request otp
          verifyrequestOtp = verifyrequest.getOtp();
        }
      }

      // A null request writes null into the input.
      BindingAdapters.setText(pinInput, verifyrequestOtp);
    }
    // Listeners are attached only on a full invalidate (0x10), and the same callback objects serve
    // all later clicks.
    if ((dirtyFlags & 0x10L) != 0) {
      {
        BindingAdapters.setTextAttrChanged(this.pinInput, mOtpChangedListener);
      }
      {
        this.resendText.setOnClickListener(mResendCallback);
        this.confirmButton.setOnClickListener(mSubmitCallback);
      }
    }
    // Runs the included toolbar's pending bindings in the same pass.
    executeBindingsOn(includedToolbar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 16;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object type, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIncludedToolbar((ScreenBaseBinding) type, fieldId);
      // Local field id 1 is the request registered in setRequest.
      case 1:
        return onChangeRequest((VerifyForgotPinCodeRequest) type, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludedToolbar(ScreenBaseBinding ScreenBaseBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRequest(VerifyForgotPinCodeRequest VerifyForgotPinCodeRequest, int fieldId) {
    // Field id 0 means the whole request changed and sets 0x2, while id 66 sets 0x8; either one
    // makes the next pass reread the OTP.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 66) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // The activity is read only when a button is tapped, so bit 0x4 causes no view update.
    this.activity = (PuregoldWalletEmailVerificationPinActivity) variable;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
    requestRebind();
    return true;
  }

  @Override
  public final void onPosition(int sourceId) {
    switch (sourceId) {
      case 1: {
        // activity
        PuregoldWalletEmailVerificationPinActivity activity0 = this.activity;
        // request
        VerifyForgotPinCodeRequest request0 = this.request;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity0) != (null);
        if (activityJavaLangObjectNull) {
          // The request is passed as it is, including null when none was set.
          activity0.verifyPin(request0);
        }
        break;
      }
      case 2: {
        // activity
        PuregoldWalletEmailVerificationPinActivity activity1 = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull1 = false;

        activityJavaLangObjectNull1 = (activity1) != (null);
        if (activityJavaLangObjectNull1) {
          // If ApiClient.instance is unset, the code throws UninitializedPropertyAccessException,
          // so the resend path needs the client to be set up first.
          ApiClient apiClient = ApiClient.instance;
          if (apiClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
          }
          ShopApi api = apiClient.getRetrofit();
          String token = PreferencesStore.Companion.getInstance().getAccessToken();
          // resend the code only when a session token is present
          if (token != null) {
            // Builds the Authorization header value in the Bearer scheme and sends it as a
            // one-entry header map.
            String authorization = app.support.Outlines.concat("Bearer ", token);
            ApiCall<String> call = api.resendVerificationCode(MapsKt.mapOf(new Pair<>("Authorization", authorization)));
            call.enqueue(new SolvaDorCallback(call, activity1));
          }
          // The timer starts whether or not a request was sent, with an argument of 1000 * 60 =
          // 60000.
          new ResendCodeTimer(activity1, 1000 * 60L).start();
        }
        break;
      }
    }
  }

  @Override
  public final void setRequest(VerifyForgotPinCodeRequest request) {
    // Registering under local id 1 before storing makes the request's property changes arrive at
    // onFieldChange case 1, and it drops the listener on any previous request.
    updateRegistration(1, request);
    this.request = request;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(88);
    requestRebind();
  }

  // ==================================================================== Constructors

  public WalletEmailVerificationPinBinding(View rootView, androidx.databinding.DataBindingComponent component) {
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 7, sIncludes, sViewsWithIds));
  }

  private WalletEmailVerificationPinBinding(View rootView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    // The superclass takes the root view first and the component last; index 6 is the email text
    // from sViewsWithIds and index 5 is the included toolbar.
    super(rootView, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (OtpEditText) bindings[2],
        (MaterialButton) bindings[3], (ScreenBaseBinding) bindings[5], component);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    this.pinInput.setTag(null);
    // the included toolbar reports its changes back to this binding
    ViewDataBinding toolbar = includedToolbar;
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    this.resendText.setTag(null);
    this.confirmButton.setTag(null);
    rootView.setTag(R.id.dataBinding, this);

    // Source ids must match the cases in onPosition: 2 resends and 1 submits.
    mResendCallback = new PositionClickListener(this, 2);
    mSubmitCallback = new PositionClickListener(this, 1);

    invalidateAll();
  }

  // ==================================================================== Initializer

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The toolbar layout is included inside the app bar at index 1, and its binding fills slot 5.
    sIncludes.setIncludes(
        1,
        new String[] {"toolbar"},
        new int[] {5},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wallet_email_verification_email, 6);
  }

  // ==================================================================== Fields

  public long mDirtyFlags = -1L;
}
