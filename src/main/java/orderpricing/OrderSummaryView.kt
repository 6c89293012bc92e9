package orderpricing

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.response.PriceResponse

/**
 * Implemented by the staff OrderSummaryActivity: the recomputed totals of the picked cart and the
 * finished order update.
 */
interface OrderSummaryView : BaseView {
    fun bindOrderSummary(totalSegment: ArrayList<PriceResponse.Totals.TotalSegment>, order: OrderModel)
    fun navigateToConfirmation(orderNo: String)
}
