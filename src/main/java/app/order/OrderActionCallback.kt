/*
 * Handles a boolean order-request result. Only a true response shows a message, and that message
 * is the order id itself.
 */
package app.order

import retrofit2.Call
import app.network2.ApiCallback

class OrderActionCallback(call: Call<Boolean>, val presenter: OrderPresenter,
                          val orderId: String, view: OrderView)
    : ApiCallback<Boolean>(call, view) {
    override fun onSuccess(code: Int, data: Boolean, message: String?) {
        if (data as Boolean) {
            presenter.view.showMessage(orderId)
        }
    }
}
