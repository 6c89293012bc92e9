/*
 * Shows the outcome of a buy-load transaction on a summary card. initViews reads the
 * "isConfirmationPage" flag to pick its data: an EldeRioConfirmationUpdateResponse under
 * "confirmationInfo", or a JaldeTiaTransaction under "transactionInfo" when the history list opens
 * it. Each branch sets a success or failure headline and footer visibility from the status, then
 * fills in the number, payment method, amount, SKU and a date from formatTransactionDate. Pressing
 * back cancels the activity result before the default back handling runs.
 */
package com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.payment.confirmation

import android.view.Gravity
import android.view.View
import app.auth2.BaseActivity
import buyloadconfirmation.JaldeTiaConfirmationView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.JaldeTiaTransaction
import com.bridetix.puregold.global.pojo.response.EldeRioConfirmationUpdateResponse
import jaldetia.JaldeTiaConfirmationPresenter
import app.binding.SummaryCardBinding
import java.text.SimpleDateFormat
import java.util.TimeZone

class EldeRioConfirmationActivity : BaseActivity(), JaldeTiaConfirmationView {

    override fun isPerksPaymentScreen() = true

    override fun isGuestLandingScreen() = true

    override fun getLayoutId() = R.layout.activity_belvano_confirmation

    /**
     * Turns a server timestamp into display text, with a short month name, a 12-hour clock and an
     * AM/PM marker. Both patterns use the device's default locale; a timestamp ending in "Z" is read
     * as UTC, and the result is shown in the device's time zone.
     */
    fun formatTransactionDate(dateString: String): String {
        // replace removes every T and Z in the text, not only the separator and the suffix, so the
        // text can match the space-separated parser pattern.
        val rawDate = dateString.replace("T", " ").replace("Z", "")
        val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Checks the original string, because rawDate has already lost its Z; without a Z the time
        // is read in the device's zone.
        if (dateString.endsWith("Z")) parser.timeZone = TimeZone.getTimeZone("UTC")
        // The text must begin with a full date and time, including seconds, or parse throws
        // ParseException.
        val date = parser.parse(rawDate)

        // With hh and a, a parsed time of 13:05:09 prints as 01:05:09 PM.
        val formatter = SimpleDateFormat("MMM dd, yyyy hh:mm:ss a")
        return formatter.format(date)
    }

    override fun initViews() {
        val binding = this.binding as SummaryCardBinding
        // Both flags default to false when the extra is missing, so a missing flag selects the
        // transaction-history branch.
        val isConfirmation = intent.getBooleanExtra("isConfirmationPage", false)
        val isFromRedemption = intent.getBooleanExtra("isFromVoucherRedemption", false)

        if (isConfirmation) {
            // A missing extra, or one of another type, makes this cast throw.
            val transactionInfo = intent.getSerializableExtra("confirmationInfo") as EldeRioConfirmationUpdateResponse
            // Only the exact, case-sensitive text "Success" counts as success; any other status
            // shows the failure texts.
            if (transactionInfo.paymentStatus == "Success") {
                binding.dateText.text = "Load Successful"
                binding.valueText.text = "Your load is being processed. You will receive a confirmation about your transaction."
                binding.footerValueText.visibility = View.VISIBLE
                binding.footerText.visibility = View.VISIBLE
                binding.cardView.visibility = View.VISIBLE
                // The details block hides when the payment method name is null or blank.
                binding.detailsContainer.visibility = if (!transactionInfo.paymentMethodName.isNullOrBlank()) View.VISIBLE else View.GONE
                binding.footerText.text = transactionInfo.globeReferenceNumber
                // When the date is null, titleText keeps whatever the layout gave it.
                transactionInfo.transactionDate?.let {
                    val formattedDateString = formatTransactionDate(it)
                    binding.titleText.text = formattedDateString
                }
            } else {
                binding.dateText.text = "Load Failed"
                binding.valueText.text = "Your buy load has been cancelled."
                binding.footerValueText.visibility = View.GONE
                binding.footerText.visibility = View.GONE
                // In this branch the card is hidden on failure; the history branch never changes
                // cardView.
                binding.cardView.visibility = View.GONE
            }

            // These fields are filled whatever the status, so a failed load still shows its
            // number, method and amount.
            binding.amountText.text = transactionInfo.mobileNumber
            binding.statusText.text = transactionInfo.paymentMethodName
            // Uses the default locale, so 50 shows as "₱50.00" and the decimal mark can differ by
            // device.
            binding.footerAmountText.text = String.format("\u20b1%.2f", transactionInfo.amount.toFloat())
            // Voucher redemptions show the SKU unchanged. Otherwise an SKU containing "Load"
            // (case-sensitive) gets a peso prefix, so "X Load" becomes "₱X Load".
            if (isFromRedemption) {
                binding.noteText.text = transactionInfo.sku
            } else {
                binding.noteText.text = if (transactionInfo.sku.contains("Load")) "\u20b1${transactionInfo.sku}" else transactionInfo.sku
            }
        } else {
            val transactionInfo = intent.getSerializableExtra("transactionInfo") as JaldeTiaTransaction
            if (transactionInfo.status == "Success") {
                binding.dateText.text = "Load Successful"
                binding.valueText.text = "Your load is being processed. You will receive a confirmation about your transaction."
                binding.footerValueText.visibility = View.VISIBLE
                binding.footerText.visibility = View.VISIBLE
            } else {
                binding.dateText.text = "Load Failed"
                binding.valueText.text = "Your buy load has been cancelled."
                binding.footerValueText.visibility = View.GONE
                binding.footerText.visibility = View.GONE
            }
            // The reference number is set even on failure, when its view has just been hidden.
            binding.footerText.text = transactionInfo.globeReferenceNumber
            binding.amountText.text = transactionInfo.mobileNumber
            binding.statusText.text = transactionInfo.paymentMethodName
            binding.noteText.text = if (transactionInfo.sku.contains("Load")) "\u20b1${transactionInfo.sku}" else transactionInfo.sku
            transactionInfo.transactionDate?.let {
                val formattedDateString = formatTransactionDate(it)
                binding.titleText.text = formattedDateString
            }
            binding.footerAmountText.text = String.format("\u20b1%.2f", transactionInfo.amount.toFloat())
        }
    }

    override fun onBackPressed() {
        // Cancels first, so the caller gets a cancelled result rather than whatever default
        // applies.
        activityResult.cancel()
        super.onBackPressed()
    }

    override fun getPresenter() = JaldeTiaConfirmationPresenter(this)

    override fun getToolbarBinding() = (binding as SummaryCardBinding).headerBinding

    override fun isLoginScreen() = true

    override fun getNavigationGravity() = Gravity.CENTER
}
