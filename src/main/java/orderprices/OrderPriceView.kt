package orderprices

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.PriceResponse

/**
 * Receives price segments without grand_total or zero-valued entries.
 */
interface OrderPriceView : BaseView {

    /**
     * Show order prices
     *
     * @param prices referenced prices
     */
    fun showOrderPrices(prices: ArrayList<PriceResponse.Totals.TotalSegment>)

}
