/*
 * Passes a loaded order's price segments to the view, leaving out the grand_total segment and any
 * segment whose value is exactly 0.0.
 */
package orderprices

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.OrderModel

class OrderPriceCallback(call: Call<OrderModel>, private val presenter: OrderPricePresenter, view: OrderPriceView) : ApiCallback<OrderModel>(call, view) {

    override fun onSuccess(code: Int, response: OrderModel, message: String?) {
        // filterTo fills a new ArrayList, the type that showOrderPrices takes.
        presenter.view.showOrderPrices(response.prices.filterTo(arrayListOf()) { segment ->
            !(segment.code == "grand_total"
                || segment.value == 0.0)
        })
    }

}
