/*
 * Binds the wallet PIN entry layout to its activity and submits the PIN on click. setVariable,
 * onFieldChange and invalidateAll record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, applies only the values they select,
 * then rebinds the included toolbar. The submit listener calls onPosition, which checks the typed
 * PIN against the activity's earlier entry and starts either a PIN reset or a wallet creation
 * request through PinCodePresenter.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.auth2.BasePresenter
import app.listener.PositionClickListener
import app.pin.CreatePinCallback
import fi.PinCodePresenter
import app.pin.ResetPinCallback
import app.support.PreferencesStore
import bindings.BindingAdapters
import com.broooapps.otpedittext2.OtpEditText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.bridetix.puregold.BR
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.CreateWalletRequest
import com.bridetix.puregold.global.pojo.request.OtpValidateRequest
import com.bridetix.puregold.global.pojo.request.ResetWalletPinRequest
import com.bridetix.puregold.ui.activity.main.wallet.enter_pin.PuregoldWalletEnterPinCodeActivity

class EnterPinBinding private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : WalletEnterPinCodeBinding(component, view,
  bindings[4] as ToolbarBinding?,
  bindings[2] as OtpEditText?,
  bindings[5] as AppCompatTextView?,
  bindings[3] as MaterialButton?), PositionClickListener.PositionAction {

  /**
   * The mapBindings slots are 0 root, 1 app bar, 2 OTP field, 3 submit button, 4 included toolbar
   * and 5 title.
   */
  constructor(
    view: View,
    component: DataBindingComponent?
  ) : this(component, view, mapBindings(component, view, 6, INCLUDES, VIEWS_WITH_IDS))

  /**
   * Any variableId is taken as the activity, and a non-null object of another type makes the cast
   * throw.
   */
  override fun setVariable(variableId: Int, `object`: Any?): Boolean {
    this.activity = `object` as PuregoldWalletEnterPinCodeActivity?
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 4
    }
    notifyPropertyChanged(37)
    requestRebind()
    return true
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Bit 16 is the only bit that installs the text watcher and the click listener in
      // executeBindings.
      mDirtyFlags = 16
    }
    toolbar!!.invalidateAll()
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    // A pending toolbar binding counts as pending here too.
    if (toolbar!!.hasPendingBindings()) {
      return true
    }
    return false
  }

  override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    when (localFieldId) {
      // Local field 0 is the toolbar and local field 1 is the request; other ids report no change.
      0 -> return onChangeToolbar(`object` as ScreenBaseBinding?, fieldId)
      1 -> return onChangeActivityViewModel(`object` as OtpValidateRequest?, fieldId)
    }
    return false
  }

  private fun onChangeToolbar(`object`: ScreenBaseBinding?, fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1
      }
      return true
    }
    return false
  }

  private fun onChangeActivityViewModel(`object`: OtpValidateRequest?, fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 2
      }
      return true
    }
    else if (fieldId == 66) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 8
      }
      return true
    }
    return false
  }

  override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      // Clearing the flags under the lock lets a change made during binding set fresh bits for the
      // next pass.
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    // 0x1a covers bits 16, 8 and 2, so bit 4 from setVariable alone leaves the OTP text as it is.
    if (dirtyFlags and 0x1aL != 0L) {
      BindingAdapters.setText(otpInput, null)
    }
    if (dirtyFlags and 0x10L != 0L) {
      BindingAdapters.setTextWatcher(otpInput, onTextChangedCallback)
      submitButton!!.setOnClickListener(mClickCallback20)
    }
    executeBindingsOn(toolbar!!)
  }

  /**
   * Example: enteredPin "1234" and typed "1234" match. With isForForgotPin true, a reset request
   * carries enteredPin. Otherwise the walletInfo extra, which must be a CreateWalletRequest, gets
   * the typed PIN. With no stored token, no request is sent.
   */
  override fun onPosition(index: Int) {
    val activity = this.activity
    if (activity != null) {
      val enteredPin = activity.enteredPin
      // Submit only when the typed PIN matches the one entered before
      if (enteredPin != null
        && (activity.binding as WalletEnterPinCodeBinding).otpInput.text.toString() == enteredPin) {
        if (activity.intent.getBooleanExtra("isForForgotPin", false)) {
          val resetPinRequest = ResetWalletPinRequest()
          resetPinRequest.walletPin = activity.enteredPin
          val pinSubmitter = PinCodePresenter(activity)
          val token = PreferencesStore.Companion.getInstance().getToken()
          if (token != null) {
            val call = pinSubmitter.apiClient.resetWalletPin(BasePresenter.bearerHeader(token), resetPinRequest)
            val pinView = pinSubmitter.view
            call.enqueue(ResetPinCallback(call, pinSubmitter, pinView))
          }
        }
        else {
          val createPinRequest = activity.intent.getSerializableExtra("walletInfo") as CreateWalletRequest
          createPinRequest.pin = (activity.binding as WalletEnterPinCodeBinding).otpInput.text.toString()
          val pinSubmitter = PinCodePresenter(activity)
          val token = PreferencesStore.Companion.getInstance().getToken()
          if (token != null) {
            val call = pinSubmitter.apiClient.createWallet(BasePresenter.bearerHeader(token), createPinRequest)
            val pinView = pinSubmitter.view
            call.enqueue(CreatePinCallback(call, pinSubmitter, pinView))
          }
        }
      }
    }
  }

  companion object {
    private val INCLUDES = ViewDataBinding.IncludedLayouts(6).apply {
      setIncludes(1, arrayOf("toolbar"), intArrayOf(4), intArrayOf(R.layout.toolbar))
    }

    private val VIEWS_WITH_IDS = SparseIntArray().apply {
      put(R.id.wallet_enter_pin_code_title, 5)
    }
  }

  val onTextChangedCallback: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      BindingAdapters.getTextString(otpInput)
    }
  }
  /**
   * The flags start with all bits set, and init's call to invalidateAll narrows them to 16.
   */
  var mDirtyFlags: Long = -1L
  val mClickCallback20: PositionClickListener
  init {
    (bindings[0] as CoordinatorLayout).setTag(null)
    (bindings[1] as AppBarLayout).setTag(null)
    setContainedBinding(toolbar)
    otpInput!!.setTag(null)
    submitButton!!.setTag(null)
    view.setTag(R.id.dataBinding, this)
    mClickCallback20 = PositionClickListener(this, 1)
    invalidateAll()
  }

}
