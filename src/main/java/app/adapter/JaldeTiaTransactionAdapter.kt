/*
 * Binds load transaction rows. The model goes to the layout's transaction variable, then two text
 * views are filled from the amount and the status, and one of them is coloured by the status.
 */
package app.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.dialog.BaseRecyclerAdapter
import app.binding.JaldeTiaReceiptBinding
import app.support.FormatUtils
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.JaldeTiaTransaction

class JaldeTiaTransactionAdapter(
    handler: JaldeTiaTransactionListener,
    context: Context,
    items: ArrayList<JaldeTiaTransaction>
) : BaseRecyclerAdapter<ViewDataBinding, Any>(
    context,
    layoutRes = R.layout.adapter_belvano_transaction,
    items = ArrayList(items)
) {

    @JvmField val handler = handler

    interface JaldeTiaTransactionListener {
        fun onTransactionSelected(type: JaldeTiaTransaction)
    }

    override fun bind(binding: ViewDataBinding, transaction: Any) {
        (binding as JaldeTiaReceiptBinding).apply {
            setTransaction(transaction as JaldeTiaTransaction)
            // Nothing below runs when the adapter has no context, since the colour lookup needs
            // one.
            context?.apply {
                dateText.text = FormatUtils.formatPeso(transaction.amount.toDouble())
                // A status of "Failed" reads "Load Failed".
                amountText.text = StringBuilder()
                    .append("Load ")
                    .append(transaction.status)
                    .toString()

                dateText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (transaction.status == "Success") R.color.green3 else R.color.dark_gray2
                    )
                )
            }
        }
    }
}
