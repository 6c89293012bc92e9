package app.order

import app.network.ApiCall
import app.network2.ApiCallback

class OrderActionCallback(call: ApiCall<Boolean>, val presenter: OrderPresenter,
                          val orderId: String?, view: OrderView?)
    : ApiCallback<Boolean>(call, view) {
    override fun onSuccess(code: Int, data: Any?, message: String?) {
        // Only a true result shows a message, and that message carries the order id.
        if (data as Boolean) {
            presenter.view.showMessage(orderId)
        }
    }
}
