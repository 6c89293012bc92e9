/*
 * Shows the recipient and amount of a validated fund transfer and sends it only after the wallet
 * PIN is verified. initViews reads the serialized validation response from the launch intent,
 * fills the form and keeps the recipient wallet id. The submit button opens the PIN screen under
 * request code 1192, and onLaunchIntent then asks the transfer presenter to send the transfer. The
 * presenter answers through showFundTransfer, which opens the receipt under request code 3035, and
 * this screen closes when that receipt returns.
 */
package com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.confirmation

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.FormInputBinding
import app.binding.ScreenBaseBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.FundTransferResponse
import com.bridetix.puregold.global.pojo.response.FundTransferValidateResponse
import com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.receipt.FundTransferReceiptActivity
import app.fundtransfer.FundTransferPresenter
import app.fundtransfer.FundTransferView
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity
import support.abbreviateName
import support.formatAmount

class FundTransferConfirmationActivity : BaseActivity(), FundTransferView {
    override val binding: FormInputBinding get() = super.binding as FormInputBinding

    private var title = "Confirmation"
    /**
     * Set only in initViews from the validation response; it stays empty if the extra is missing
     * or of another type, and is passed to the presenter once the PIN is verified.
     */
    private var walletId = ""
    override fun getLayoutId() = R.layout.activity_fund_transfer_confirmation

    override fun initViews() {
        // The extra comes back untyped, so it is checked for null and then for its class before
        // any field is read.
        val validateResponse: Any? = intent.getSerializableExtra("validateResponse")

        if (validateResponse != null) {
            if (validateResponse is FundTransferValidateResponse) {
                walletId = validateResponse.details.recipientWalletId
                binding.run {
                    fourthInput.setText(validateResponse.details.recipientWalletId)
                    secondInput.setText(validateResponse.details.recipientEmail)
                    firstInput.setText(validateResponse.details.amount.formatAmount())
                    // The name shows as the abbreviated first name and the abbreviated last name
                    // joined by one space, with a different abbreviateName flag for each part.
                    thirdInput.setText(
                        ("%s %s").format(
                            validateResponse.details.recipientFirstname.abbreviateName(true),
                            validateResponse.details.recipientLastname.abbreviateName(false)
                        )
                    )

                    submitButton.setText(("Send %s").format(validateResponse.details.amount.formatAmount()))
                    submitButton.setOnClickListener { requestPinVerification(validateResponse) }
                }
            } else
                modal.showMessage("validateResponse format error")
        } else {
            modal.showMessage("validateResponse not found")
        }

    }

    /**
     * The response is serialized into the bundle under the key that the receipt screen reads back.
     */
    override fun showFundTransfer(response: FundTransferResponse, walledId: String) {
        val bundle = Bundle().apply {
            putSerializable("fundTransferResponse", response)
        }
        // Request code 3035 is the one that onLaunchIntent handles by closing this screen.
        navigateForResultWithBundle(
            FundTransferReceiptActivity::class.java,
            3035,
            bundle
        )
    }

    /**
     * The transfer is sent only after the wallet PIN is verified (request code 1192).
     */
    private fun requestPinVerification(validateResponse: FundTransferValidateResponse) {
        navigateForResult(PuregoldWalletPaymentVerifyPinActivity::class.java, 1192)
    }

    /**
     * Results are routed by request code, and any code other than 1192 and 3035 is ignored.
     */
    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            1192 -> {
                // Reads the extras of this activity's own launch intent, not of the passed one
                val validateResponse: Any? = this.intent.getSerializableExtra("validateResponse")

                if (validateResponse != null) {
                    if (validateResponse is FundTransferValidateResponse) {
                        // A presenter is built for this view and sends the transfer with the
                        // wallet id that initViews captured.
                        FundTransferPresenter(this).requestAuthorizedFundTransfer(
                            validateResponse, walletId
                        )
                    } else
                        modal.showMessage("validateResponse format error")
                } else {
                    modal.showMessage("validateResponse not found")
                }
            }
            // Returned from the receipt screen
            3035 -> activityResult.finish()
        }
    }

    override fun getPresenter(): BasePresenter<*> = FundTransferPresenter(this)

    override fun getToolbarTitle(): String {
        return title
    }

    override fun getToolbarBinding(): ScreenBaseBinding =
        binding.includedBinding

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    override fun isGuestLandingScreen(): Boolean  = true

}
