/*
 * Runs the OTP step of wallet creation: it shows the customer's masked mobile number from the
 * intent and asks OtpGeneratePresenter to send a code. A generated code's reference is saved on
 * the bound OtpValidateRequest, and a 60-second resend timer starts. Once the input is full
 * length, the keyboard's Done action validates it. Success hands the customer and the wallet
 * request, now holding the mobile number, to the PIN screen under request code 1190.
 */
package com.bridetix.puregold.ui.activity.main.wallet.enter_otp_code

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.request.CreateWalletRequest
import com.bridetix.puregold.global.pojo.request.OtpValidateRequest
import com.bridetix.puregold.ui.activity.main.wallet.enter_pin.PuregoldWalletEnterPinCodeActivity
import app.otp.OtpGeneratePresenter
import app.otp.OtpResendTimer
import app.otp.OtpView
import app.binding.ScreenBaseBinding
import app.binding.WalletOtpBinding
import app.auth2.BaseActivity
import app.auth2.BasePresenter

class PuregoldWalletEnterOtpCodeActivity : BaseActivity(), OtpView, TextWatcher, TextView.OnEditorActionListener {

    var screenName: String = "OTP"
    private val maskPattern = "****"
    @JvmField var mobileNumber = ""

    override fun getNavigationGravity(): Int = Gravity.CENTER

    override fun getToolbarTitle(): String = screenName.orEmpty()

    override fun getToolbarBinding(): ScreenBaseBinding? = binding<WalletOtpBinding>().baseLayout

    override fun getLayoutId(): Int = R.layout.activity_wallet_enter_otp_code

    override fun isGuestLandingScreen(): Boolean = true

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onViewsBound() {
        binding<WalletOtpBinding>().otpInput.addTextChangedListener(this)
        binding<WalletOtpBinding>().otpInput.setOnEditorActionListener(this)
    }

    /**
     * For code 1190, the code used to open the PIN screen, this screen finishes with a result only
     * when it was itself started with isFromPerksCheckout; other codes and flows leave it open.
     */
    override fun onLaunchIntent(intent: Intent?, code: Int) {
        when (code) {
            // Request code used when opening the PIN screen
            1190 -> {
                if (getIntent().getBooleanExtra("isFromPerksCheckout",false)) {
                    activityResult.finishWithResult()
                }
            }
        }
    }

    override fun onLaunchIntentForResult(intent: Intent?, code: Int) {
        onBackPressed()
    }

    override fun initViews() {
        val isFromNotMyNumber = intent.getBooleanExtra("isFromNotMyNumber",false);
        // request must be set before onOtpGenerated or onEditorAction read it with !!. Without a
        // customer extra or a mobile number on it, nothing is shown and no OTP is requested.
        binding<WalletOtpBinding>().setRequest(OtpValidateRequest())
        (intent.getSerializableExtra("customer") as CustomerAccountModel?)?.let { customer ->
            customer.mobileNumber?.let { number ->
                mobileNumber = number
                // Masks the digits right after the first three
                binding<WalletOtpBinding>().timerText.text = String.format("+63 %s", number.replaceRange(3, maskPattern.length + 3, maskPattern))
                // The masking needs at least seven characters or replaceRange throws; 9171234567
                // shows as +63 917****567, while the full number is what gets sent here.
                OtpGeneratePresenter(this).requestOtp(number)
            }
        }
    }

    override fun getPresenter(): BasePresenter<*> = OtpGeneratePresenter(this)

    override fun onOtpGenerated(reference: String?) {
        // A null reference is stored as an empty string.
        binding<WalletOtpBinding>().request!!.reference = reference ?: ""
        OtpResendTimer(this, 60 * 1000L).start()
    }

    override fun onOtpValidated() {
        // The cast is not nullable, so a missing walletInfo extra throws here.
        val walletInfo = intent.getSerializableExtra("walletInfo") as CreateWalletRequest
        walletInfo.mobileNumber = mobileNumber
        Bundle().also { bundle ->
            bundle.putBoolean("isReEnterPin", false)
            bundle.putSerializable("customer", intent.getSerializableExtra("customer"))
            bundle.putSerializable("walletInfo", walletInfo)
            bundle.putBoolean("isFromPerksCheckout",intent.getBooleanExtra("isFromPerksCheckout",false))
            navigateForResultWithBundle(PuregoldWalletEnterPinCodeActivity::class.java, 1190, bundle)
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // resendButton is enabled only at full length, so Done on a partial code does nothing;
            // returning true consumes the action either way.
            if (binding<WalletOtpBinding>().resendButton.isEnabled) {
                validateOtp(binding<WalletOtpBinding>().request!!)
            }
        }
        return true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The limit is the max of the first LengthFilter on otpInput, which the layout must supply
        // or first() throws; reaching it enables resendButton and any shorter text disables it.
        binding<WalletOtpBinding>().resendButton.isEnabled = binding<WalletOtpBinding>().otpInput.filters
            .filterIsInstance<InputFilter.LengthFilter>().first().max == s!!.length
    }

    fun validateOtp(request: OtpValidateRequest) {
        OtpGeneratePresenter(this).validateOtp(request)
    }
}
