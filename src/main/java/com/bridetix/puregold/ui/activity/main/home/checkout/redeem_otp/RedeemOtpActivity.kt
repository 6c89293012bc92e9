/*
 * Verifies a one-time code sent to the mobile number passed in the launching intent, then returns
 * a result to the caller. initViews binds a new OtpValidateRequest and the number, masks the
 * number for display, enables submit only on a full-length code and asks OtpPresenter for a code.
 * The reference reported through showReference is stored on the bound request, which submitOtp
 * later sends for validation.
 */
package com.bridetix.puregold.ui.activity.main.home.checkout.redeem_otp

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.RedeemOtpBinding
import app.binding.ScreenBaseBinding
import app.otp2.EditorActionListener
import app.tasks.DispatchRunnable
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.request.OtpValidateRequest
import otp.OtpPresenter
import otp.OtpValidateCallback
import otp.OtpView
import otp.ResendCodeTimer

class RedeemOtpActivity : BaseActivity(), OtpView {

    private val screenTitle: String = "Verification"
    private val maskChar = "****"

    override fun getLayoutId(): Int = R.layout.activity_redeem_otp

    override val binding: RedeemOtpBinding get() = super.binding as RedeemOtpBinding

    override fun isGuestLandingScreen(): Boolean = true

    override fun getPresenter(): BasePresenter<*> = OtpPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding = (binding as RedeemOtpBinding).toolbarView

    override fun getToolbarTitle(): String = screenTitle

    override fun getNavigationGravity(): Int = Gravity.CENTER

    override fun initViews() {
        val mobileNumber = intent.getStringExtra("mobileNumber")

        // Without a number no code can be requested, so the else branch shows a message and posts
        // a DispatchRunnable one second later.
        if (mobileNumber != null) {
            (binding as RedeemOtpBinding).apply {
                setRequest(OtpValidateRequest())
                // Masked title example: "+639171234567" loses "+63" to become "9171234567", and
                // characters 3 to 6 become "****", giving "+63 917****567". At least seven
                // characters must remain after removing "+63", or replaceRange throws.
                setPhoneNumber(mobileNumber.trim())

                // Shows the number without its country code, with part of it masked
                titleText.text = "+63 %s".format(
                    phoneNumber!!.replace("+63", "").replaceRange(
                        startIndex = 3,
                        endIndex = (3 + maskChar.length),
                        replacement = maskChar
                    )
                )

                otpInput.apply {
                    addTextChangedListener(
                        object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // Submit is disabled first, so any edit that leaves the code short
                                // keeps it off.
                                submitButton.isEnabled = false

                                s?.let {
                                    // The input must carry a LengthFilter, because first() throws
                                    // on none. With a max of 6, five digits keep submit off and
                                    // six enable it.
                                    val lengthFilter: InputFilter.LengthFilter = (
                                        otpInput.filters.toList().filterIsInstance<InputFilter.LengthFilter>()
                                    ).first() as InputFilter.LengthFilter

                                    submitButton.isEnabled = (lengthFilter.max == it.length)
                                }
                            }

                            override fun afterTextChanged(s: Editable?) = Unit
                        }
                    )

                    setOnEditorActionListener(EditorActionListener(2, this@RedeemOtpActivity))
                }

                // The reference for this request arrives later through showReference.
                OtpPresenter(this@RedeemOtpActivity).requestOtp(phoneNumber!!)
            }
        } else {
            modal.showMessage("mobileNumber not found")
            Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(10, this), 1000)
        }
    }

    override fun showReference(reference: String) {
        (binding as RedeemOtpBinding).apply {
            // Storing the reference on the bound request lets the later validation send it. The
            // timer runs 60,000 ms.
            request!!.reference = reference
            ResendCodeTimer(this@RedeemOtpActivity, 60 * 1000L).start()
        }
    }

    fun submitOtp(request: OtpValidateRequest?) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        with((binding as RedeemOtpBinding).root) {
            // Hides the keyboard and drops focus before the request is sent.
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            clearFocus()
        }

        val presenter = OtpPresenter(this)
        // request must be non-null here. The callback gets the call, the presenter and its view to
        // report the outcome.
        val call = presenter.apiService.validateOtp(request!!)
        val view = presenter.view
        call.enqueue(OtpValidateCallback(call, presenter, view))
    }

    override fun onOtpVerified() {
        // Echoes the launching intent's redeemPoints and subtotal extras back as the result.
        val intent = Intent().apply {
            putExtra("redeemPoints", this@RedeemOtpActivity.intent.getStringExtra("redeemPoints"))
            putExtra("subtotal", this@RedeemOtpActivity.intent.getStringExtra("subtotal"))
        }

        activityResult.finishWithResult(intent)
    }

    override fun onClientError(code: Int, message: String, body: ApiError) {
        handleApiErrorWithFallback(code, message, body) {
            modal.dismiss()
            // Confirming this alert cancels the screen's result.
            modal.showAlert(body.message, ReturnToCallerAction(activity = this))
        }
    }

    override fun onLaunchIntentForResult(intent: Intent, requestCode: Int) {
        // Cancels the pending result instead of launching the given intent.
        activityResult.cancel()
    }
}
