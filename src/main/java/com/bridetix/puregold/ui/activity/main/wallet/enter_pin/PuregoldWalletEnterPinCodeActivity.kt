/*
 * Collects a new wallet PIN in two passes of the same activity, with PinCodePresenter as its
 * presenter. The first instance, with isReEnterPin false, relaunches itself under code 1190 once
 * the input is full. It passes the typed PIN as pinEntered, along with the customer, the wallet
 * request and the flow flags. The second instance shows the submit button and enables it only when
 * the typed PIN matches pinEntered. Back navigation differs between the two passes.
 */
package com.bridetix.puregold.ui.activity.main.wallet.enter_pin

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.wallet.home.PuregoldWalletHomeActivity
import fi.PinCodePresenter
import fi.PinView
import app.binding.ToolbarBinding
import app.binding.WalletEnterPinCodeBinding
import app.auth2.BaseActivity
import app.auth2.BasePresenter

class PuregoldWalletEnterPinCodeActivity : BaseActivity(), PinView, TextWatcher {

    private var isReEnterPin = false
    var enteredPin: String? = null
    var screenName: String? = "P-Wallet PIN"

    override fun getNavigationGravity(): Int = Gravity.CENTER

    override fun getToolbarTitle(): String = screenName.orEmpty()

    override fun getLayoutId(): Int = R.layout.activity_wallet_enter_pin_code

    override fun isGuestLandingScreen(): Boolean = true

    override fun getToolbarBinding(): ToolbarBinding? = binding<WalletEnterPinCodeBinding>().toolbar

    /**
     * Finishes with a result whatever intent or code it receives.
     */
    override fun onLaunchIntent(intent: Intent?, code: Int) {
        activityResult.finishWithResult()
    }

    override fun initViews() {
        enteredPin = intent.getStringExtra("pinEntered")
        isReEnterPin = intent.getBooleanExtra("isReEnterPin", false)
        binding<WalletEnterPinCodeBinding>().resendText.text = if (isReEnterPin) "Re-enter PIN" else "Enter new PIN"
        binding<WalletEnterPinCodeBinding>().submitButton.visibility = if (isReEnterPin) View.VISIBLE else View.GONE
        binding<WalletEnterPinCodeBinding>().otpInput.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) = Unit

    override fun onDone() {
        activityResult.finishWithResult()
    }

    override fun onBackPressed() {
        // Only the confirm pass uses default back behaviour; the first pass ends with a result in
        // the forgot-PIN flow and is cancelled otherwise.
        if (isReEnterPin) {
            super.onBackPressed()
        } else {
            if (getIntent().getBooleanExtra("isForForgotPin",false)) {
                activityResult.finishWithResult()
            } else {
                activityResult.cancel()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Needs a LengthFilter on otpInput, since first() throws without one.
        val length = binding<WalletEnterPinCodeBinding>().otpInput.filters!!.filterIsInstance<InputFilter.LengthFilter>().first().max
        // With a limit of 4, typing 1234 on the first pass opens the confirm pass with pinEntered
        // 1234. There, 1235 leaves submit disabled, because the shorter text before it had
        // disabled it, while 1234 enables it.
        if (length == s!!.length) {
            if (!isReEnterPin) {
                // First entry complete: open this screen again to confirm the PIN
                Bundle().also { bundle ->
                    bundle.putBoolean("isReEnterPin",true)
                    bundle.putString("pinEntered", s.toString())
                    bundle.putSerializable("customer", intent.getSerializableExtra("customer"))
                    bundle.putSerializable("walletInfo", intent.getSerializableExtra("walletInfo"))
                    bundle.putBoolean("isForForgotPin",intent.getBooleanExtra("isForForgotPin",false))
                    bundle.putBoolean("isFromPerksCheckout",intent.getBooleanExtra("isFromPerksCheckout",false))
                    navigateForResultWithBundle(PuregoldWalletEnterPinCodeActivity::class.java, 1190, bundle)
                }
            } else {
                val pin = binding<WalletEnterPinCodeBinding>().otpInput.text.toString()
                if (pin == enteredPin) {
                    binding<WalletEnterPinCodeBinding>().submitButton.isEnabled = true
                }
            }
        } else {
            // Any length short of the limit, including an emptied field, disables submit.
            binding<WalletEnterPinCodeBinding>().submitButton.isEnabled = false
        }
    }

    override fun getPresenter(): BasePresenter<*> = PinCodePresenter(this)

    /**
     * In perks checkout the screen just finishes with a result; otherwise it opens wallet home
     * with the new walletId.
     */
    override fun onWalletCreated(walletId: String) {
        if (getIntent().getBooleanExtra("isFromPerksCheckout",false)) {
            activityResult.finishWithResult()
        } else {
            Bundle().also { bundle ->
                bundle.putString("walletId", walletId)
                navigateWithBundle(bundle, PuregoldWalletHomeActivity::class.java)
            }
        }
    }

    override fun onError() {
        // Shows a fixed error alert whose handler returns true.
        modal.showAlert("Sorry", "An error has occurred. Please try again later.") { true }
    }
}
