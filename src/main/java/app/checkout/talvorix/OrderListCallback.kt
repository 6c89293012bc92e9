/*
 * Shows the first order of the response; an empty list makes first() throw NoSuchElementException
 * before the view is called.
 */
package app.checkout.talvorix

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.OrderModel

class OrderListCallback(
    call: Call<List<OrderModel>>,
    private val presenter: TalvoRixPresenter,
    view: TalvoRixView
) : ApiCallback<List<OrderModel>>(call, view) {
    override fun onSuccess(code: Int, response: List<OrderModel>, message: String?) {
        presenter.view.showOrder(response.first())
    }
}
