/*
 * Verifies a mobile number with a one-time code before the card application flow continues.
 * `initViews` reads the `mobileNumber` extra, shows it partly masked, attaches the input watcher
 * and asks the presenter to send a code. If the extra is missing, it shows an error and goes back
 * after one second. The presenter reports back through `onOtpGenerated`, which stores the returned
 * reference in the bound request and starts a 60-second resend timer. `validateOtp` then sends
 * that request, and `onOtpValidated` finishes the screen through `activityResult`.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.otp

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.CardApplicationFormOtpBinding
import app.binding.ScreenBaseBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.OtpValidateRequest
import app.otp2.EditorActionListener
import app.otp.OtpGeneratePresenter as OtpPresenter
import app.otp.OtpResendTimer
import app.otp.OtpView

class CardApplicationFormOtpActivity : BaseActivity(), OtpView {
    override fun getPresenter(): BasePresenter<OtpView> = OtpPresenter(this)

    /**
     * Any returned result finishes this screen, whatever the request code.
     */
    override fun onLaunchIntentForResult(intent: Intent?, requestCode: Int) {
        activityResult.finish()
    }

    override val isGuestLandingScreen = true

    override fun getLayoutId() = R.layout.activity_card_application_form_otp

    override fun getToolbarBinding(): ScreenBaseBinding = binding<CardApplicationFormOtpBinding>().toolbarView

    override var toolbarTitle = "Verification"

    override val navigationGravity = Gravity.CENTER

    override val binding: CardApplicationFormOtpBinding get() = super.binding as CardApplicationFormOtpBinding

    /**
     * Keeps the submit button in step with the code input, so a partial code can never be
     * submitted.
     */
    class OtpInputWatcher(private val binding: CardApplicationFormOtpBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Enabled only once the input reaches the length filter's maximum
            binding.submitButton.isEnabled = s?.let {
                // Assumes the input carries an `InputFilter.LengthFilter`, since `first()` throws
                // when there is none. For example, with a maximum of 6, "12345" leaves the button
                // off and "123456" turns it on; a null text also gives false through `== true`.
                val lengthFilter = binding.cardApplicationOtpInput.filters.filterIsInstance<InputFilter.LengthFilter>()
                lengthFilter.first().max == it.length
            } == true
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val mask = "****"

    override fun initViews() {
        val mobileNumber = intent.getStringExtra("mobileNumber")
        if (mobileNumber != null) {
            with(binding) {
                // A fresh `OtpValidateRequest` is bound here, and `onOtpGenerated` and
                // `validateOtp` later rely on it being non-null.
                setRequest(OtpValidateRequest())
                setOtpCode(mobileNumber)
                // Drops any "+63", then replaces characters 3 to 6 with the four-character mask.
                // For example, "9123456789" becomes "912****789", shown as "+63 912****789". The
                // remaining number needs at least 7 characters or `replaceRange` throws.
                resendText.text = String.format(
                    "+63 %s",
                    mobileNumber.replace("+63", "").replaceRange(3, 3 + mask.length, mask).toString()
                )
                cardApplicationOtpInput.addTextChangedListener(OtpInputWatcher(this))
                cardApplicationOtpInput.setOnEditorActionListener(EditorActionListener(0, this@CardApplicationFormOtpActivity))
            }
            // A new presenter instance is built for each call, rather than reusing the one from
            // `getPresenter`.
            OtpPresenter(this).requestOtp(mobileNumber)
        } else {
            modal.error("Invalid mobile number")
            // The one-second delay leaves the error visible before the screen is closed.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    onBackPressed()
                }, 1000L
            )
        }
    }

    override fun onOtpGenerated(reference: String?) {
        // Saves the reference into the request so that validation can send it; a null reference is
        // stored as an empty string.
        binding.request!!.reference = reference ?: ""
        // 1000 * 60 ms is a 60-second resend countdown.
        OtpResendTimer(this, 1000 * 60L).start()
    }

    /**
     * Hides the keyboard and drops focus before validating. The `!!` throws if the bound request
     * was never set.
     */
    fun validateOtp(request: OtpValidateRequest?) {
        with(binding.root) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
            clearFocus()
        }
        OtpPresenter(this).validateOtp(request!!)
    }

    override fun onOtpValidated() {
        activityResult.finish()
    }
}
