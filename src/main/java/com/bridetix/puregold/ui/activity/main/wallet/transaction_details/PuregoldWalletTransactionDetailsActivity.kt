/*
 * Shows one wallet transaction handed in by the launching screen. The whole object goes to the
 * data-binding layout and the amount is formatted as pesos. The upper-cased transaction code then
 * picks which layout section is shown, what the amount label says and which field gets the
 * formatted date. The payment, refund, fund-transfer and fallback branches each make exactly one
 * of five section layouts visible and hide the other four. formatDate turns the timestamp text
 * into the upper-cased display form used in every branch.
 */
package com.bridetix.puregold.ui.activity.main.wallet.transaction_details

import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.BaseWalletTransactionBinding
import jaldetia.JaldeTiaConfirmationPresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.WalletTransaction
import app.auth2.BaseView
import app.support.FormatUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PuregoldWalletTransactionDetailsActivity : BaseActivity(), BaseView {

    var screenTitle = "Transaction Details"

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.activity_wallet_transaction_details

    /**
     * Each read builds a new JaldeTiaConfirmationPresenter bound to this activity rather than
     * returning a stored one.
     */
    override val presenter: BasePresenter<*>
        get() = JaldeTiaConfirmationPresenter(this)

    override val toolbarBinding: ScreenBaseBinding
        get() = binding<BaseWalletTransactionBinding>().toolbar

    override val isGuestLandingScreen: Boolean
        get() = true

    override val toolbarTitle: String
        get() = screenTitle

    override val navigationGravity: Int
        get() = Gravity.CENTER

    override fun initViews() {
        // The caller must put a WalletTransaction under the key "transaction", as the history
        // screen does. If the extra is missing, the null result fails this non-null cast and setup
        // stops with an exception.
        val transaction = intent.getSerializableExtra("transaction") as WalletTransaction
        binding<BaseWalletTransactionBinding>().setTransaction(transaction)

        val referenceText = binding<BaseWalletTransactionBinding>().walletTransactionAmount
        // The amount is converted to Double and formatted by FormatUtils.formatPeso the same way
        // for every code; only the label above it differs between branches.
        referenceText.text = FormatUtils.formatPeso(transaction.amount.toDouble())

        // Matching uses the code upper-cased in the device locale, so "payment" and "Payment" both
        // reach the PAYMENT branch. Any code not listed falls to the cash-in branch at the end.
        when (transaction.transactionCode.uppercase(Locale.getDefault())) {
            "PAYMENT" -> {
                // Only a description equal to "BUY LOAD" after upper-casing takes this branch, so
                // extra words or spaces pass it on to the checks below. It is the one payment case
                // that leaves the amount label as the layout declares it.
                if (transaction.description.uppercase(Locale.getDefault()) == "BUY LOAD") {
                    binding<BaseWalletTransactionBinding>().walletTransactionCashInLayout.visibility = View.GONE
                    binding<BaseWalletTransactionBinding>().walletTransactionPaymentRefundLayout.visibility = View.GONE
                    binding<BaseWalletTransactionBinding>().walletTransactionPaymentBelvanoLayout.visibility = View.VISIBLE
                    binding<BaseWalletTransactionBinding>().walletTransactionPaymentBillsLayout.visibility = View.GONE
                    binding<BaseWalletTransactionBinding>().walletTransactionFundTransferLayout.visibility = View.GONE
                    // This case shows globeReferenceNumber and puts the creation time in the
                    // Belvano date field rather than the shared history date field.
                    binding<BaseWalletTransactionBinding>().walletTransactionHistoryBelvanoReferenceNumber.text = transaction.globeReferenceNumber
                    binding<BaseWalletTransactionBinding>().walletTransactionHistoryBelvanoDateTime.text = formatDate(transaction.createdAt)
                } else if (transaction.description.uppercase().contains("ECPAY")) {
                    binding<BaseWalletTransactionBinding>().walletTransactionAmountLabel.text = "Payment Amount"
                    binding<BaseWalletTransactionBinding>().walletTransactionCashInLayout.visibility = View.GONE
                    binding<BaseWalletTransactionBinding>().walletTransactionPaymentBelvanoLayout.visibility = View.GONE
                    binding<BaseWalletTransactionBinding>().walletTransactionPaymentRefundLayout.visibility = View.GONE
                    binding<BaseWalletTransactionBinding>().walletTransactionFundTransferLayout.visibility = View.GONE
                    binding<BaseWalletTransactionBinding>().walletTransactionPaymentBillsLayout.visibility = View.VISIBLE
                    binding<BaseWalletTransactionBinding>().walletTransactionHistoryDateTime2.text = formatDate(transaction.createdAt)
                } else {
                    binding<BaseWalletTransactionBinding>().walletTransactionAmountLabel.text = "Payment Amount"
                    binding<BaseWalletTransactionBinding>().walletTransactionCashInLayout.visibility = View.GONE
                    binding<BaseWalletTransactionBinding>().walletTransactionPaymentBelvanoLayout.visibility = View.GONE
                    binding<BaseWalletTransactionBinding>().walletTransactionFundTransferLayout.visibility = View.GONE
                    binding<BaseWalletTransactionBinding>().walletTransactionPaymentRefundLayout.visibility = View.VISIBLE
                    binding<BaseWalletTransactionBinding>().walletTransactionPaymentBillsLayout.visibility = View.GONE
                    binding<BaseWalletTransactionBinding>().walletTransactionHistoryDateTime.text = formatDate(transaction.createdAt)
                }
            }
            "REFUND" -> {
                binding<BaseWalletTransactionBinding>().walletTransactionAmountLabel.text = "Refund Amount"
                binding<BaseWalletTransactionBinding>().walletTransactionCashInLayout.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionPaymentBelvanoLayout.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionPaymentRefundLayout.visibility = View.VISIBLE
                binding<BaseWalletTransactionBinding>().walletTransactionPaymentBillsLayout.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionFundTransferLayout.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionHistoryDateTime.text = formatDate(transaction.createdAt)
            }
            "PROMO TOPUP", "PROMO REFUND" -> {
                // This compares the upper-cased code, like the match above, so "Refund" shows
                // whatever the case of the code.
                binding<BaseWalletTransactionBinding>().walletTransactionAmountLabel.text = if (transaction.transactionCode.uppercase(Locale.getDefault()) == "PROMO REFUND") "Refund" else "Fund Received"
                // The promo branches never change the cash-in, bills, load and refund layouts, so
                // those keep whatever visibility the layout declares.
                binding<BaseWalletTransactionBinding>().descriptionView3.visibility = View.VISIBLE
                binding<BaseWalletTransactionBinding>().walletTransactionVoucherLabel.visibility = View.VISIBLE
                binding<BaseWalletTransactionBinding>().paymentMethodView.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionHistoryCashInUsingLabel.visibility = View.GONE
                // Promo dates come from createdAt and go into the cash-in date field, the same
                // field the fallback branch fills from paymentDate.
                binding<BaseWalletTransactionBinding>().walletTransactionHistoryCashInDateTime.text = formatDate(transaction.createdAt)
            }
            "PROMO REDEEM" -> {
                binding<BaseWalletTransactionBinding>().walletTransactionAmountLabel.text = "Payment"
                binding<BaseWalletTransactionBinding>().descriptionView3.visibility = View.VISIBLE
                binding<BaseWalletTransactionBinding>().walletTransactionVoucherLabel.visibility = View.VISIBLE
                binding<BaseWalletTransactionBinding>().paymentMethodView.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionHistoryCashInUsingLabel.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionHistoryCashInDateTime.text = formatDate(transaction.createdAt)
                // PROMO REDEEM adds a "To" row naming the store, which the topup and refund promo
                // branch leaves untouched.
                binding<BaseWalletTransactionBinding>().walletTransactionHistoryTo.visibility = View.VISIBLE
                binding<BaseWalletTransactionBinding>().walletTransactionHistoryToLabel.visibility = View.VISIBLE
                binding<BaseWalletTransactionBinding>().walletTransactionHistoryToLabel.text = "To"
                binding<BaseWalletTransactionBinding>().walletTransactionHistoryTo.text = transaction.storeName
            }
            "FUND TRANSFER" -> {
                binding<BaseWalletTransactionBinding>().walletTransactionCashInLayout.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionPaymentBelvanoLayout.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionPaymentRefundLayout.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionPaymentBillsLayout.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionDateTime3.text = formatDate(transaction.createdAt)
                // The name and P-Wallet ID rows are hidden whatever the type, so the section shows
                // only its remaining fields and the date set above.
                binding<BaseWalletTransactionBinding>().walletTransactionFundTransferNameLabel.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionFundTransferName.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionFundTransferPwalletidLabel.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionFundTransferPwalletid.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionFundTransferLayout.visibility = View.VISIBLE
                // The type is compared after upper-casing, so "credit" also matches. CREDIT gets
                // the received label and DEBIT the sent label.
                if (transaction.type.uppercase() == "CREDIT") {
                    binding<BaseWalletTransactionBinding>().walletTransactionAmountLabel.text = "Received P-Wallet Amount"
                } else if (transaction.type.uppercase() == "DEBIT") {
                    binding<BaseWalletTransactionBinding>().walletTransactionAmountLabel.text = "Sent P-Wallet Amount"
                } else {
                    // An unknown type only shows a message. The section is already visible and the
                    // label keeps its layout text.
                    modal.showMessage("transactionType not supported")
                }
            }
            else -> {
                // Any other transaction code is shown as a cash-in
                binding<BaseWalletTransactionBinding>().walletTransactionAmountLabel.text = "Cash In Amount"
                binding<BaseWalletTransactionBinding>().walletTransactionCashInLayout.visibility = View.VISIBLE
                binding<BaseWalletTransactionBinding>().walletTransactionPaymentBelvanoLayout.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionPaymentRefundLayout.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionFundTransferLayout.visibility = View.GONE
                binding<BaseWalletTransactionBinding>().walletTransactionPaymentBillsLayout.visibility = View.GONE
                // paymentDate may be null or empty here. In that case the field is blanked instead
                // of calling formatDate, which needs a non-null, parseable stamp.
                binding<BaseWalletTransactionBinding>().walletTransactionHistoryCashInDateTime.text =
                    if (transaction.paymentDate.isNullOrEmpty()) "" else formatDate(transaction.paymentDate)
            }
        }
    }

    /**
     * Reads yyyy-MM-dd HH:mm:ss, optionally written ISO-style with T and Z, and writes it with the
     * month abbreviation and a 12-hour clock. For example, a stamp ending in T14:05:09Z, read on a
     * device set to UTC+8, comes out with the time 10:05:09 PM, because output uses the device
     * zone.
     */
    fun formatDate(inputDate: String): String {
        val inputFormat = "yyyy-MM-dd HH:mm:ss"
        val outputFormat = "MMM dd, yyyy hh:mm:ss a"

        // Both formats use the device's default locale and time zone, except that a stamp ending
        // in "Z" is read in UTC.
        val inputDateFormat = SimpleDateFormat(inputFormat)
        val outputDateFormat = SimpleDateFormat(outputFormat)
        if (inputDate.endsWith("Z")) inputDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        // The "T" and "Z" of an ISO-style stamp are removed so the text fits the space-separated
        // input pattern. A stamp that ended in Z is still read as UTC, others as local time.
        val dateText = inputDate.replace("T", " ")
        // Every T and Z in the text is removed, not just the separators. parse reads from the
        // start and ignores text after the seconds field, such as fractional seconds, but throws
        // ParseException if the text doesn't begin with the pattern.
        val date = inputDateFormat.parse(dateText.replace("Z", ""))

        val outputDate = outputDateFormat.format(date)
        // Upper-cases the month abbreviation and the AM/PM marker, which SimpleDateFormat writes
        // in the default locale's words.
        return outputDate.uppercase(Locale.getDefault())
    }
}
