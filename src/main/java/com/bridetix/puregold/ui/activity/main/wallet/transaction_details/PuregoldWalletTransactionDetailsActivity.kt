package com.bridetix.puregold.ui.activity.main.wallet.transaction_details

import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import binding.WalletTransactionBinding
import jaldetia.JaldeTiaConfirmationPresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.WalletTransaction
import details.BaseView
import app.support.FormatUtils
import java.text.SimpleDateFormat
import java.util.Locale

class PuregoldWalletTransactionDetailsActivity : BaseActivity(), BaseView {

    var screenTitle = "Transaction Details"

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.activity_wallet_transaction_details

    override val presenter: BasePresenter<*>
        get() = JaldeTiaConfirmationPresenter(this)

    override val toolbarBinding: ScreenBaseBinding
        get() = binding<WalletTransactionBinding>().toolbar

    override val isGuestLandingScreen: Boolean
        get() = true

    override val toolbarTitle: String?
        get() = screenTitle

    override val navigationGravity: Int
        get() = Gravity.CENTER

    override fun initViews() {
        // The cast throws if the extra is missing or is not a WalletTransaction, so callers must
        // put one under the "transaction" key.
        val transaction = intent.getSerializableExtra("transaction") as WalletTransaction
        binding<WalletTransactionBinding>().transaction = transaction

        val referenceText = binding<WalletTransactionBinding>().referenceText
        referenceText.text = FormatUtils.formatPeso(transaction.amount.toDouble())

        // The code is upper-cased before matching, so "payment" and "Payment" both take the
        // PAYMENT branch.
        when (transaction.transactionCode.uppercase(Locale.getDefault())) {
            "PAYMENT" -> {
                // "BUY LOAD" must match the whole description, while the ECPAY branch below only
                // needs the text to contain "ECPAY".
                if (transaction.description.uppercase(Locale.getDefault()) == "BUY LOAD") {
                    binding<WalletTransactionBinding>().detailLayout.visibility = View.GONE
                    binding<WalletTransactionBinding>().layoutC.visibility = View.GONE
                    binding<WalletTransactionBinding>().layoutB.visibility = View.VISIBLE
                    binding<WalletTransactionBinding>().layoutA.visibility = View.GONE
                    binding<WalletTransactionBinding>().amountLayout.visibility = View.GONE
                    binding<WalletTransactionBinding>().noteText.text = transaction.globeReferenceNumber
                    binding<WalletTransactionBinding>().receiverText.text = formatDate(transaction.createdAt)
                } else if (transaction.description.uppercase().contains("ECPAY")) {
                    binding<WalletTransactionBinding>().typeText.text = "Payment Amount"
                    binding<WalletTransactionBinding>().detailLayout.visibility = View.GONE
                    binding<WalletTransactionBinding>().layoutB.visibility = View.GONE
                    binding<WalletTransactionBinding>().layoutC.visibility = View.GONE
                    binding<WalletTransactionBinding>().amountLayout.visibility = View.GONE
                    binding<WalletTransactionBinding>().layoutA.visibility = View.VISIBLE
                    binding<WalletTransactionBinding>().valueText2.text = formatDate(transaction.createdAt)
                } else {
                    binding<WalletTransactionBinding>().typeText.text = "Payment Amount"
                    binding<WalletTransactionBinding>().detailLayout.visibility = View.GONE
                    binding<WalletTransactionBinding>().layoutB.visibility = View.GONE
                    binding<WalletTransactionBinding>().amountLayout.visibility = View.GONE
                    binding<WalletTransactionBinding>().layoutC.visibility = View.VISIBLE
                    binding<WalletTransactionBinding>().layoutA.visibility = View.GONE
                    binding<WalletTransactionBinding>().labelText2.text = formatDate(transaction.createdAt)
                }
            }
            "REFUND" -> {
                binding<WalletTransactionBinding>().typeText.text = "Refund Amount"
                binding<WalletTransactionBinding>().detailLayout.visibility = View.GONE
                binding<WalletTransactionBinding>().layoutB.visibility = View.GONE
                binding<WalletTransactionBinding>().layoutC.visibility = View.VISIBLE
                binding<WalletTransactionBinding>().layoutA.visibility = View.GONE
                binding<WalletTransactionBinding>().amountLayout.visibility = View.GONE
                binding<WalletTransactionBinding>().labelText2.text = formatDate(transaction.createdAt)
            }
            "PROMO TOPUP", "PROMO REFUND" -> {
                // This compares the code as received, unlike the upper-cased match above, so
                // "Refund" shows only when the code is already upper case.
                binding<WalletTransactionBinding>().typeText.text = if (transaction.transactionCode == "PROMO REFUND") "Refund" else "Fund Received"
                // The promo branches never change detailLayout or layoutA, layoutB and layoutC, so
                // those keep whatever visibility the layout declares.
                binding<WalletTransactionBinding>().footerValue.visibility = View.VISIBLE
                binding<WalletTransactionBinding>().footerText.visibility = View.VISIBLE
                binding<WalletTransactionBinding>().valueText1.visibility = View.GONE
                binding<WalletTransactionBinding>().labelText1.visibility = View.GONE
                binding<WalletTransactionBinding>().refText.text = formatDate(transaction.createdAt)
            }
            "PROMO REDEEM" -> {
                binding<WalletTransactionBinding>().typeText.text = "Payment"
                binding<WalletTransactionBinding>().footerValue.visibility = View.VISIBLE
                binding<WalletTransactionBinding>().footerText.visibility = View.VISIBLE
                binding<WalletTransactionBinding>().valueText1.visibility = View.GONE
                binding<WalletTransactionBinding>().labelText1.visibility = View.GONE
                binding<WalletTransactionBinding>().refText.text = formatDate(transaction.createdAt)
                binding<WalletTransactionBinding>().valueText4.visibility = View.VISIBLE
                binding<WalletTransactionBinding>().labelText5.visibility = View.VISIBLE
                binding<WalletTransactionBinding>().labelText5.text = "To"
                binding<WalletTransactionBinding>().valueText4.text = transaction.storeName
            }
            "FUND TRANSFER" -> {
                binding<WalletTransactionBinding>().detailLayout.visibility = View.GONE
                binding<WalletTransactionBinding>().layoutB.visibility = View.GONE
                binding<WalletTransactionBinding>().layoutC.visibility = View.GONE
                binding<WalletTransactionBinding>().layoutA.visibility = View.GONE
                binding<WalletTransactionBinding>().statusText.text = formatDate(transaction.createdAt)
                binding<WalletTransactionBinding>().timeText.visibility = View.GONE
                binding<WalletTransactionBinding>().dateText.visibility = View.GONE
                binding<WalletTransactionBinding>().balanceText.visibility = View.GONE
                binding<WalletTransactionBinding>().feeText.visibility = View.GONE
                binding<WalletTransactionBinding>().amountLayout.visibility = View.VISIBLE
                // Only CREDIT and DEBIT set a label, compared without regard to case.
                if (transaction.type.uppercase() == "CREDIT") {
                    binding<WalletTransactionBinding>().typeText.text = "Received P-Wallet Amount"
                } else if (transaction.type.uppercase() == "DEBIT") {
                    binding<WalletTransactionBinding>().typeText.text = "Sent P-Wallet Amount"
                } else {
                    // Any other type only shows a message: typeText keeps its layout text and the
                    // rest of the screen is still filled in.
                    modal.showMessage("transactionType not supported")
                }
            }
            else -> {
                // Any other transaction code is shown as a cash-in
                binding<WalletTransactionBinding>().typeText.text = "Cash In Amount"
                binding<WalletTransactionBinding>().detailLayout.visibility = View.VISIBLE
                binding<WalletTransactionBinding>().layoutB.visibility = View.GONE
                binding<WalletTransactionBinding>().layoutC.visibility = View.GONE
                binding<WalletTransactionBinding>().amountLayout.visibility = View.GONE
                binding<WalletTransactionBinding>().layoutA.visibility = View.GONE
                // An empty paymentDate is left blank here, because formatDate would throw a
                // ParseException on it.
                binding<WalletTransactionBinding>().refText.text =
                    if (transaction.paymentDate.isNullOrEmpty()) "" else formatDate(transaction.paymentDate)
            }
        }
    }

    /**
     * Turns a timestamp such as "yyyy-MM-ddTHH:mm:ssZ" into an upper-cased 12-hour form, e.g. a
     * time of 13:05:09 comes out as "01:05:09 PM".
     */
    fun formatDate(inputDate: String): String {
        val inputFormat = "yyyy-MM-dd HH:mm:ss"
        val outputFormat = "MMM dd, yyyy hh:mm:ss a"

        // Both formats use the device's default locale and time zone.
        val inputDateFormat = SimpleDateFormat(inputFormat)
        val outputDateFormat = SimpleDateFormat(outputFormat)

        // The "T" and "Z" of an ISO-style stamp are removed so the text fits the space-separated
        // input pattern. Because the Z is dropped, the time is read as local time, not as UTC.
        val str = inputDate.replace("T", " ")
        // parse reads only from the start of the text, so trailing fractional seconds such as
        // ".123" are ignored. Text that does not start with the pattern throws a ParseException.
        val date = inputDateFormat.parse(str.replace("Z", ""))

        val outputDate = outputDateFormat.format(date)
        // Upper-casing turns the month abbreviation into capitals, e.g. "Jan" becomes "JAN".
        return outputDate.uppercase(Locale.getDefault())
    }
}
