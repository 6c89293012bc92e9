package orderpricing

import app.network2.ApiCallback
import retrofit2.Call

/**
 * The staff's "finish" on the order summary (order/update): once the server has taken the order,
 * the summary opens the confirmation with what the server answered.
 */
class OrderPriceCallback(call: Call<String>, private val presenter: OrderPricePresenter, view: OrderSummaryView) :
    ApiCallback<String>(call, view) {

    override fun onSuccess(code: Int, response: String, message: String?) {
        presenter.view.navigateToConfirmation(response)
    }
}
