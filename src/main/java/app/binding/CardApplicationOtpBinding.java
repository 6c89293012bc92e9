/*
 * Binds the card-application OTP screen: a request object, the owning activity and an included
 * toolbar drive an OTP input, a submit button and a tappable subtitle. Setters and observed-field
 * callbacks set bits in dirtyFlags and call requestRebind; executeBindings later takes and clears
 * those bits and pushes only the affected values into views. Clicks go through two
 * PositionClickListener instances that call back into onPosition with ids 1 and 2. Typed digits
 * flow back into the request through otpInputListener.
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
import com.bridetix.puregold.global.pojo.request.OtpValidateRequest;
import com.bridetix.puregold.ui.activity.main.account.card_application.otp.CardApplicationFormOtpActivity;

import bindings.BindingAdapters;
import app.listener.PositionClickListener;
import app.otp.OtpGeneratePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class CardApplicationOtpBinding
  extends CardApplicationFormOtpBinding
  implements PositionClickListener.PositionAction
{
  public static final ViewDataBinding.IncludedLayouts includes;
  
  public final PositionClickListener subtitleClickListener;
  
  public final PositionClickListener submitClickListener;
  
  // Copies the text typed into the OTP field back into the bound request
  public androidx.databinding.InverseBindingListener otpInputListener = new androidx.databinding.InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      // If no request is bound yet, the typed text is read and then dropped.
      String otp = BindingAdapters.getTextString(otpInput);
      OtpValidateRequest localOtpValidateRequest = CardApplicationOtpBinding.this.request;
      if (localOtpValidateRequest != null) {
        localOtpValidateRequest.setOtp(otp);
      }
    }
  };
  
  public static final SparseIntArray viewsById;
  
  public long dirtyFlags = -1L;
  
  static
  {
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includes = localIncludedLayouts;
    localIncludedLayouts.setIncludes(1, new String[] { "toolbar" }, new int[] { 5 }, new int[] { R.layout.toolbar });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewsById = localSparseIntArray;
    localSparseIntArray.put(R.id.card_application_enter_otp_mobile_number, 6);
  }
  
  public CardApplicationOtpBinding(View paramView, androidx.databinding.DataBindingComponent paramBindingComponent)
  {
    // mapBindings fills a 7-slot array: slot 0 the root, 1 the app bar holding the include, 2 to 4
    // the tagged views, 5 the included toolbar, 6 the mobile-number view found by id.
    this(paramView, paramBindingComponent, mapBindings(paramBindingComponent, paramView, 7, includes, viewsById));
  }
  
  private CardApplicationOtpBinding(View paramView, androidx.databinding.DataBindingComponent paramBindingComponent, Object[] paramArrayOfObject)
  {
    super(paramView, (AppCompatTextView)paramArrayOfObject[6], (AppCompatTextView)paramArrayOfObject[4], (OtpEditText)paramArrayOfObject[2], (MaterialButton)paramArrayOfObject[3], (ToolbarBinding)paramArrayOfObject[5], paramBindingComponent);
    otpInput.setTag(null);
    ((CoordinatorLayout)paramArrayOfObject[0]).setTag(null);
    ((AppBarLayout)paramArrayOfObject[1]).setTag(null);
    if (toolbar != null) {
      // hasPendingBindings, invalidateAll and executeBindings all call into toolbar without a null
      // check, so this layout must contain the include.
      setContainedBinding(toolbar);
    }
    submitButton.setTag(null);
    subtitle.setTag(null);
    // Storing this under R.id.dataBinding on the root lets the binding be looked up from the view
    // later.
    paramView.setTag(R.id.dataBinding, this);
    subtitleClickListener = new PositionClickListener(this, 2);
    submitClickListener = new PositionClickListener(this, 1);
    // Sets the full-refresh bit, so the first executeBindings attaches the listeners and fills the
    // input.
    invalidateAll();
  }
  
  @Override
  public final void onPosition(int sourceId)
  {
    // Id 1 comes from the submit button and id 2 from the subtitle; any other id does nothing.
    if (sourceId != 1)
    {
      if (sourceId == 2)
      {
        CardApplicationFormOtpActivity localCardApplicationFormOtpActivity = activity;
        if (localCardApplicationFormOtpActivity != null)
        {
          OtpGeneratePresenter localOtpPresenter = new OtpGeneratePresenter(localCardApplicationFormOtpActivity);
          // checkNotNull throws when the activity's binding has no otpCode, so the code must be
          // set before the subtitle is tapped.
          String otpCode = localCardApplicationFormOtpActivity.getBinding().otpCode;
          Intrinsics.checkNotNull(otpCode);
          localOtpPresenter.requestOtp(otpCode);
        }
      }
    }
    else
    {
      CardApplicationFormOtpActivity localCardApplicationFormOtpActivity = activity;
      OtpValidateRequest localOtpValidateRequest = request;
      if (localCardApplicationFormOtpActivity != null) {
        // The request is passed even when it is null; only a null activity skips the call.
        localCardApplicationFormOtpActivity.validateOtp(localOtpValidateRequest);
      }
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Taking and zeroing the flags under the lock means a change flagged while views are
      // updating lands in the next pass instead of being lost.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    OtpValidateRequest localOtpValidateRequest = request;
    // 0x32 is 0x20 full refresh plus 0x10 and 0x2 request changes; after setRequest only 0x2 is
    // set, so the input is refreshed but the listeners are not reattached. A null request sets the
    // input to null.
    long l2 = l & 0x32;
    String otp = null;
    if ((l2 != 0L) && (localOtpValidateRequest != null)) {
      otp = localOtpValidateRequest.getOtp();
    }
    if (l2 != 0L) {
      BindingAdapters.setText(otpInput, otp);
    }
    // Only invalidateAll sets 0x20, so the listeners are attached once per full invalidation, not
    // on every data change.
    if ((l & 0x20) != 0L)
    {
      BindingAdapters.setTextWatcher(otpInput, otpInputListener);
      submitButton.setOnClickListener(submitClickListener);
      subtitle.setOnClickListener(subtitleClickListener);
    }
    executeBindingsOn(toolbar);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for this screen too.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces the flags rather than ORing them: 0x20 alone already drives every view update in
      // executeBindings.
      this.dirtyFlags = 32L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object paramObject, int fieldId)
  {
    // Slot 0 is the toolbar and slot 1 the request, matching updateRegistration(1, ...) in
    // setRequest. Field id 0 means the whole request changed and sets 0x2, and 66 sets 0x10; both
    // refresh the OTP input.
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      OtpValidateRequest localOtpValidateRequest = (OtpValidateRequest)paramObject;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          this.dirtyFlags = (0x2 | this.dirtyFlags);
        }
      }
      else
      {
        if (fieldId != 66) {
          return false;
        }
        synchronized (this)
        {
          this.dirtyFlags = (0x10 | this.dirtyFlags);
        }
      }
      return true;
    }
    ScreenBaseBinding localScreenBaseBinding = (ScreenBaseBinding)paramObject;
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.dirtyFlags = (0x1 | this.dirtyFlags);
      return true;
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object paramObject)
  {
    // Only the activity variable is accepted; any other id returns false and stores nothing.
    if (variableId != com.bridetix.puregold.BR.activity) {
      return false;
    }
    activity = ((CardApplicationFormOtpActivity)paramObject);
    synchronized (this)
    {
      // executeBindings never reads bit 0x4; the activity is only consulted at click time in
      // onPosition.
      this.dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(37);
    requestRebind();
    return true;
  }
  
  @Override
  public final void setOtpCode(String paramString)
  {
    // Only stores the value, with no dirty bit and no rebind, because executeBindings never reads
    // otpCode.
    otpCode = paramString;
  }
  
  @Override
  public final void setRequest(OtpValidateRequest paramOtpValidateRequest)
  {
    // Registering slot 1 before assigning routes the new request's property changes to
    // onFieldChange and drops the old request's registration.
    updateRegistration(1, paramOtpValidateRequest);
    request = paramOtpValidateRequest;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(88);
    requestRebind();
  }
}
