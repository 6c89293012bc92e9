/*
 * Collects a one-time code sent to a mobile number and submits it for validation. On creation it
 * shows the masked number and asks an OtpPresenter to request a code. The reference reported back
 * is stored on the bound OtpValidateRequest, which the Done key sends once the input reaches the
 * field's maximum length. A verified code finishes through activityResult, and Back clears the
 * stored customer and Facebook tokens.
 */
package com.bridetix.puregold.ui.activity.otp

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.OtpValidateRequest
import app.binding.OtpBinding
import app.binding.ScreenBaseBinding
import app.support.PreferencesStore
import app.otp3.OtpPresenter
import app.otp3.OtpView
import app.otp3.ValidateOtpCallback

class OtpActivity : BaseActivity(), OtpView, TextWatcher, TextView.OnEditorActionListener {
    override val binding: OtpBinding get() = super.binding as OtpBinding

    val mask = "*****"

    override val presenter: BasePresenter<*>
        get() = OtpPresenter(this)
    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarView

    override fun isLoginScreen() = true
    override fun isGuestLandingScreen() = true
    override fun isConfirmationScreen() = true

    override fun getLayoutId() = R.layout.activity_otp

    override fun onBackPressed() {
        super.onBackPressed()

        PreferencesStore.instance.customerToken = null
        PreferencesStore.instance.facebookToken = null
    }

    override fun goBack() {
        activityResult.cancel()
    }

    override fun onViewsBound() {
        binding.otpInput.addTextChangedListener(this)
        binding.otpInput.setOnEditorActionListener(this)
    }

    override fun onViewsCreated() {
        // Throws if the mobileNumber extra is absent, and replaceRange below throws for numbers
        // shorter than six characters. Example: 9171234567 has indices 1 to 5 replaced and shows
        // as +63 9*****4567.
        val mobileNumber = intent.getStringExtra("mobileNumber")!!

        // Must be bound before onOtpReferenceReceived runs, because that callback dereferences
        // otpRequest with !!, and the same request is later passed to validateOtp.
        binding.setOtpRequest(OtpValidateRequest())
        // Masks the digits after the first one
        binding.resendText.text = String.format("+63 %s", mobileNumber.replaceRange(1, mask.length + 1, mask))

        OtpPresenter(this).requestOtp(mobileNumber)
    }

    /**
     * Consumes every editor action, but only Done with the button enabled (a full-length code)
     * triggers validation.
     */
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE)
            return true

        if (binding.changeButton.isEnabled) {
            validateOtp(binding.otpRequest!!)
        }

        return true
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Compares against the first LengthFilter on the input and throws if there is none. With a
        // max of 6, the button is enabled at exactly 6 characters and disabled at any other
        // length.
        binding.changeButton.isEnabled = binding.otpInput.filters.filterIsInstance<InputFilter.LengthFilter>().first().max == text.length
    }

    override fun afterTextChanged(editable: Editable) {
    }

    fun validateOtp(request: OtpValidateRequest) {
        val otpPresenter = OtpPresenter(this)
        val call = otpPresenter.apiService.validateOtp(request)
        call.enqueue(ValidateOtpCallback(call, otpPresenter, otpPresenter.view))
    }

    override fun onOtpVerified() {
        activityResult.finish()
    }

    override fun onOtpReferenceReceived(reference: String) {
        binding.otpRequest!!.reference = reference
    }

    companion object {
        const val zero = 0
    }
}
