/*
 * Renders one row per order, binding the order model and the adapter-wide enabled flag. It also
 * sets a status label built from five order fields and the amount of the order's grand total price
 * segment. The constructor copies the given list into a new ArrayList before passing it to the
 * base adapter. It throws if the context or the list is null.
 */
package app.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.binding.OrderItemBinding
import app.dialog.BaseRecyclerAdapter
import app.support.FormatUtils
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.response.PriceResponse.Totals.TotalSegment

class OrderAdapter : BaseRecyclerAdapter<OrderItemBinding, OrderModel> {

    @JvmField val handler: OrderHandler
    /**
     * Read on every bind, so a change affects only rows bound after it, unless the rows are
     * refreshed.
     */
    var enabled = true

    constructor(handler: OrderHandler, context: Context?, list: List<OrderModel>?) : super(
        context!!,
        R.layout.adapter_order,
        ArrayList(list!!)
    ) {
        this.handler = handler
    }

    override fun bind(binding: OrderItemBinding, o: OrderModel) {
        val cellBinding = binding as OrderItemBinding?
        val model = o as OrderModel?
        cellBinding!!.setOrder(model)
        cellBinding!!.setSelected(enabled)
        // Only the first element of the returned pair is shown, and a null paymentCode throws
        // here.
        cellBinding.statusText.setText(
            FormatUtils.getOrderStatusDisplay(
                model!!.state,
                model.status,
                model.option,
                model.paymentCode!!,
                model.store
            ).first
        )
        // The shown total is the "grand_total" segment, or zero when there is none
        var matched: TotalSegment? = null
        // A null entry in prices throws, and if two segments carry the grand total code, the first
        // one found is used.
        for (segment in model.prices) {
            if ("grand_total" == segment!!.code) {
                matched = segment
                break
            }
        }
        cellBinding.totalText.setText(
            FormatUtils.formatAmount(
                if (matched != null) matched.value else 0.0
            )
        )
    }

    interface OrderHandler {
        fun onOrderSelected(order: OrderModel)
    }
}
