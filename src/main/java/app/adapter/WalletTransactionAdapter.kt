/*
 * Binds wallet transaction rows. After handing the model to the layout, the row first shows the
 * transaction code in transactionAmount. The type, uppercased with Locale.ROOT, then picks a
 * branch: CREDIT rows show the amount in green, and DEBIT rows show it in dark gray with a "- "
 * prefix. Inside each branch, the uppercased transaction code sets the title from the description
 * and, for promo codes, replaces the code with a label. A type that is neither leaves only the
 * code text set.
 */
package app.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.dialog.BaseRecyclerAdapter
import app.binding.WalletTransactionBinding
import app.support.FormatUtils
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.WalletTransaction
import java.util.Locale

class WalletTransactionAdapter(
    handler: WalletTransactionListener,
    context: Context,
    items: List<WalletTransaction>
) : BaseRecyclerAdapter<ViewDataBinding, Any>(
    context,
    layoutRes = R.layout.adapter_wallet_transaction,
    items = ArrayList(items)
) {

    @JvmField val handler = handler

    interface WalletTransactionListener {
        fun onWalletTransactionSelected(type: WalletTransaction)
    }

    override fun bind(binding: ViewDataBinding, transaction: Any) {
        (binding as WalletTransactionBinding).apply {
            transaction as WalletTransaction
            setTransaction(transaction)

            // The colour lookups need a context; without one, only setTransaction has run.
            context?.apply {
                // This is the default label, which the promo branches below overwrite.
                transactionAmount.text = transaction.transactionCode

                when {
                    // Locale.ROOT keeps the uppercasing independent of the device language, so
                    // "credit" matches under any locale.
                    transaction.type.uppercase(Locale.ROOT) == "CREDIT" -> {
                        // With a null, empty or blank description, the title is not set and only
                        // the amount line is updated.
                        if (! transaction.description.isNullOrBlank()) {
                            when (transaction.transactionCode.uppercase(Locale.ROOT)) {
                                "REFUND" -> {
                                    // A REFUND with description "Store" is titled "From Store".
                                    transactionTitle.text = StringBuilder()
                                        .append("From ")
                                        .append(transaction.description)
                                        .toString()
                                }
                                // The description is shown as is
                                "FUND TRANSFER" -> transactionTitle.text = transaction.description
                                "PROMO TOPUP", "PROMO REFUND" -> {
                                    // This check uppercases the code with Locale.ROOT, as in the
                                    // match above, so "promo refund" is also titled "Refund".
                                    transactionAmount.text = if (transaction.transactionCode.uppercase(Locale.ROOT) == "PROMO REFUND") {
                                        "Refund"
                                    } else {
                                        "Fund Received"
                                    }

                                    // For example, a PROMO TOPUP with description "X" reads "Fund
                                    // Received" and "Voucher: X".
                                    transactionTitle.text = StringBuilder()
                                        .append("Voucher: ")
                                        .append(transaction.description)
                                        .toString()
                                }
                                else -> transactionTitle.text = transaction.description
                            }
                        }

                        transactionDateTime.setTextColor(this.getColor(R.color.green3))
                        transactionDateTime.text = FormatUtils.formatAmount(transaction.amount.toDouble())
                    }

                    transaction.type.uppercase(Locale.ROOT) == "DEBIT" -> {
                        if (! transaction.description.isNullOrBlank()) {

                            // FUND TRANSFER shows the description as is, as in the credit
                            // branch. PROMO REDEEM becomes a "Payment" titled "Voucher: …" line.
                            // Any other code reads "To <description>".
                            when (transaction.transactionCode.uppercase(Locale.ROOT)) {
                                "FUND TRANSFER" -> transactionTitle.text = transaction.description
                                "PROMO REDEEM" -> {
                                    // This replaces the code label set before the when.
                                    transactionAmount.text = "Payment"

                                    transactionTitle.text = StringBuilder()
                                        .append("Voucher: ")
                                        .append(transaction.description)
                                        .toString()
                                }
                                else -> transactionTitle.text = StringBuilder()
                                    .append("To ")
                                    .append(transaction.description)
                                    .toString()
                            }
                        }

                        transactionDateTime.setTextColor(this.getColor(R.color.dark_gray2))
                        // An amount of "50" shows as "- " followed by formatAmount(50.0), so the
                        // sign is not part of the formatted text.
                        transactionDateTime.text = StringBuilder()
                            .append("-")
                            .append(" ")
                            .append(FormatUtils.formatAmount(transaction.amount.toDouble()))
                            .toString()
                    }
                }
            }
        }
    }
}
