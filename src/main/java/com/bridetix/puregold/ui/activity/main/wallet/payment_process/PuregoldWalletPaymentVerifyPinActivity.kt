/*
 * Asks for the wallet PIN in one of two modes, chosen once in initViews from the
 * "isForChangePinOnDemand" extra and kept in changePinOnDemand. In the normal mode the submit
 * button is shown and is enabled only when the PIN reaches the input's length limit, an authorised
 * request is queued at start, and onVerifyClicked simply reports success. In change-on-demand mode
 * the button and label are hidden. Reaching full length starts verifyPin right away, and
 * onVerifyClicked opens the enter-PIN screen with request code 1194, whose matching result then
 * reports success. Client errors are shown in modals, and a lockout closes the screen.
 */
package com.bridetix.puregold.ui.activity.main.wallet.payment_process

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.request.VerifyWalletPinRequest
import com.bridetix.puregold.global.pojo.response.ErrorDetails
import com.bridetix.puregold.ui.activity.main.wallet.enter_pin.PuregoldWalletEnterPinCodeActivity
import app.binding.PuregoldWalletPinBinding
import app.binding.ScreenBaseBinding
import app.support.PreferencesStore
import verifypin.PinStatusCallback
import verifypin.PuregoldWalletPaymentVerifyPinPresenter
import verifypin.PuregoldWalletPaymentVerifyPinView

class PuregoldWalletPaymentVerifyPinActivity :
    BaseActivity(),
    PuregoldWalletPaymentVerifyPinView,
    TextWatcher {
    override val binding: PuregoldWalletPinBinding get() = super.binding as PuregoldWalletPinBinding

    override val layoutId: Int
        get() = R.layout.activity_wallet_payment_verify_pin

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarBinding

    override val toolbarTitle: String
        get() = pageTitle

    /**
     * Read by onVerifyClicked, onLaunchIntent, onTextChanged and the lockout handler, so it must
     * be set in initViews before any of them run.
     */
    var changePinOnDemand = false

    /**
     * Filled from the "email" extra in change-on-demand mode or by onAccountLoaded, whichever runs
     * last.
     */
    @JvmField var email = ""

    var pageTitle: String = "P-Wallet PIN"

    override val navigationGravity: Int
        get() = Gravity.CENTER

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun initViews() {
        intent.getStringExtra("walletId")
        // onTextChanged later passes this same bound request object to verifyPin.
        binding.setPinRequest(VerifyWalletPinRequest())

        // Registers this activity as the watcher, so onTextChanged runs on every edit of the PIN
        // field.
        binding.pinInput.addTextChangedListener(this)

        changePinOnDemand = intent.getBooleanExtra("isForChangePinOnDemand", false)

        if(changePinOnDemand){

            // A missing extra becomes an empty string rather than null.
            email = intent.getStringExtra("email") ?: ""
            binding.submitButton.visibility = View.GONE
            binding.pinLabel.visibility = View.GONE
            binding.walletEnterPinCodeTitle.visibility = View.GONE
            binding.walletEnterCurrentPinCodeTitle.visibility = View.VISIBLE

        }else{

            binding.submitButton.visibility = View.VISIBLE
            binding.pinLabel.visibility = View.VISIBLE
            binding.walletEnterCurrentPinCodeTitle.visibility = View.GONE

            // This presenter is separate from the one getPresenter builds; its view is handed to
            // PinStatusCallback, which handles the response.
            val verifyPinPresenter = PuregoldWalletPaymentVerifyPinPresenter(this)
            val token = PreferencesStore.getInstance().getAccessToken()
            // With no stored access token nothing is queued and the screen stays idle.
            if (token != null) {
                val call = verifyPinPresenter.apiService.getCartBranchOptions(BasePresenter.authHeader(token))
                call.enqueue(PinStatusCallback(call, verifyPinPresenter, verifyPinPresenter.view))
            }
        }


    }

    /**
     * A new presenter is built on each call.
     */
    override fun getPresenter(): BasePresenter<*> {
        return PuregoldWalletPaymentVerifyPinPresenter(this)
    }

    //region  ====================  [SECTION] - Button =======================================

    override fun onVerifyClicked(){

        // In change-on-demand mode the click leads on to entering a new PIN with the forgot-PIN
        // flag set, instead of reporting success at once.
        if(changePinOnDemand){

            val map = Bundle()
            map.putBoolean("isForForgotPin", true)
            navigateForResultWithBundle(PuregoldWalletEnterPinCodeActivity::class.java, 1194, map )

            return

        }

        activityResult.success()

    }

    /**
     * Only resultCode 1194, the code used in onVerifyClicked, is acted on, and only in
     * change-on-demand mode; any other value is ignored.
     */
    override fun onLaunchIntent(intent: Intent?, resultCode: Int){

        if(resultCode == 1194){
            if(changePinOnDemand){
                activityResult.success()
            }
        }
    }

    //endregion  ===============================================================================


    override fun onAccountLoaded(account: CustomerAccountModel) {
        this.email = account.email
     }

    //region  ====================  [SECTION] - Pin Input =======================================

    override fun afterTextChanged(editable: Editable?) {

     }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

     }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        s?.let {

            // The PIN field must carry an InputFilter.LengthFilter, or first() throws.
            val lengthFilter = binding.pinInput.filters
                .filterIsInstance<InputFilter.LengthFilter>()

            val maxLen = lengthFilter.first().max

            // With a limit of 6, five characters disable the button and the sixth enables it;
            // deleting one disables it again.
            if(maxLen == s.length){

                binding.submitButton.isEnabled = true
                // Each time the length reaches the limit, a new presenter is built and verifyPin
                // is called again, so deleting and retyping a digit verifies once more.
                if(changePinOnDemand){

                    binding.pinRequest?.let { request ->
                        PuregoldWalletPaymentVerifyPinPresenter(this).verifyPin(request)
                    }

                }
             }
            else
            {
                binding.submitButton.isEnabled = false
            }

        }

    }

    //endregion  ===============================================================================


    //region  ====================  [SECTION] - Error Handling =======================================

    override fun onClientError(errorCode: Int, errorMessage: String, error: ApiError) {

        handleApiErrorWithFallback(errorCode, errorMessage, error){

                // Without structured parameters, the progress indicator is released and only the
                // plain error message is shown.
                if (error.parameters == null) {

                    modal.releaseProgress()
                    modal.showInfo(error.message) { true }

                } else {

                    error.parameters?.let { parameters ->

                        val param = parameters as Map<*, *>
                        // Each field but the title goes through toString(), so a missing key
                        // becomes the text "null"; a missing title shows the message without a
                        // heading. success is false unless the value reads "true".
                        val errorModel = ErrorDetails(
                            param["success"].toString().toBoolean(),
                            param["error_code"].toString(),
                            param["title"]?.toString(),
                            param["message"].toString(),
                        )

                        // Lockout
                        if(errorModel.errorCode == "ERR_WALLET_LOCKED_OUT"){

                            // On lockout, dismissing the dialog cancels the result in
                            // change-on-demand mode and otherwise just finishes the activity.
                            modal.showTitledInfo(errorModel.title, errorModel.message) {

                                    if (changePinOnDemand) {
                                        activityResult.cancel()
                                    } else {
                                        finish()
                                    }
                                    true

                            }

                        }else{
                            // Any other coded error only shows its title and message and leaves
                            // the screen open.
                            modal.showTitledInfo(errorModel.title, errorModel.message) { true }
                        }
                    }
                }
        }
    }

    //endregion  ===============================================================================


}
