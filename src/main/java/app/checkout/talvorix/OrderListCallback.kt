package app.checkout.talvorix

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.OrderModel

class OrderListCallback(
    call: ApiCall<List<OrderModel>>,
    private val presenter: TalvoRixPresenter,
    view: TalvoRixView
) : ApiCallback<List<OrderModel>>(call, view) {
    override fun onSuccess(code: Int, response: List<OrderModel>, message: String?) {
        // Shows the first order only; first() throws on an empty list.
        presenter.view.showOrder(response.first())
    }
}
