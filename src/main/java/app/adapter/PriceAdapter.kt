/*
 * Shows the segments of a price total, one row each, and decides per row whether its button is
 * visible. The context and the list must be non-null, while the handler may be null.
 */
package app.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.TotalSegmentBinding
import app.dialog.BaseRecyclerAdapter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.PriceResponse.Totals.TotalSegment

class PriceAdapter : BaseRecyclerAdapter<TotalSegmentBinding, TotalSegment> {

    @JvmField val handler: PriceHandler?

    constructor(
        context: Context?,
        totalList: List<TotalSegment>?,
        callback: PriceHandler?
    ) : super(
        context!!,
        R.layout.adapter_price,
        ArrayList(totalList!!)
    ) {
        handler = callback
    }

    override fun bind(viewBinding: TotalSegmentBinding, item: TotalSegment) {
        val binding = viewBinding as TotalSegmentBinding?
        val totalSegment = item as TotalSegment?
        binding!!.setSegment(totalSegment)

        // The button is shown only for discounts that were not applied automatically
        if (totalSegment!!.title.contains(
                "Discount (",
                false
            ) && !totalSegment.isAutoAppliedBreakdown
        ) {
            binding.button.setVisibility(View.VISIBLE)
        } else {
            // The explicit GONE is needed because rows are recycled; without it, a row that once
            // showed a manual discount would keep its button. GONE also frees the button's space.
            binding.button.setVisibility(View.GONE)
        }
    }

    interface PriceHandler {
        fun onPriceSelected(segment: TotalSegment?)
    }
}
