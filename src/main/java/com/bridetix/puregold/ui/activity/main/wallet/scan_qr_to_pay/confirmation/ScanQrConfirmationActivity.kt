/*
 * Shows the receipt of a finished wallet payment, passed in as a serialized WalletPaymentResponse
 * extra, by filling the summary layout's text views from its fields. It plugs into BaseActivity by
 * supplying the layout id, presenter, toolbar binding and screen flags. On back it finishes with a
 * result rather than simply closing.
 */
package com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.confirmation

import app.auth2.BaseActivity
import jaldetia.JaldeTiaConfirmationPresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.WalletPaymentResponse
import app.binding.SummaryBinding
import app.support.FormatUtils
import walletconfirmation.ConfirmationView

class ScanQrConfirmationActivity : BaseActivity(), ConfirmationView {

    override fun isPerksPaymentScreen(): Boolean {
        return true
    }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.activity_scan_qr_confirmation

    override fun initViews() {

        (binding as SummaryBinding).includedToolbar.toolbar.setBackgroundColor(getColor(R.color.white))

        // The payment screen stores this extra under the same key before it launches this activity
        // with request code 3024.
        val walletPaymentResponse =
            intent.getSerializableExtra("walletPaymentResponse")

        // A missing extra and an extra of another type are reported with separate messages, and in
        // both cases the fields stay unfilled.
        if (walletPaymentResponse != null) {
            if (walletPaymentResponse is WalletPaymentResponse) {

                val binding = binding as SummaryBinding

                binding.statusText.text = walletPaymentResponse.incrementId
                binding.amountText.text = walletPaymentResponse.paymentTransactionId.toString()
                // Converts the server's "yyyy-MM-dd HH:mm:ss" text into the "MMM d, yyyy hh:mm aa"
                // display form.
                binding.dateText.text = FormatUtils.formatDate(
                    "MMM d, yyyy hh:mm aa",
                    FormatUtils.parseDate(
                        walletPaymentResponse.paymentDate,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )
                binding.titleText.text = walletPaymentResponse.merchantName
                binding.subtitleText.text = walletPaymentResponse.paymentMethod
                binding.detailText.text =
                    FormatUtils.formatAmount(walletPaymentResponse.amount.toDouble())
            } else {
                modal.showMessage("walletPaymentResponse format error")
            }
        } else {
            modal.showMessage("walletPaymentResponse not found")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The payment screen launched this one with code 3024, and when its onLaunchIntent
        // receives that code it also finishes with a result.
        activityResult.finishWithResult()
    }

    override fun getPresenter() = JaldeTiaConfirmationPresenter(this)
    override fun getToolbarBinding() = (binding as SummaryBinding).includedToolbar
}
