/*
 * Loads one order for the stored customer. loadOrder builds a bearer header from the saved token
 * and enqueues the order request. The nested callback passes the first order in the returned list
 * to the view.
 */
package app.order

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.OrderModel

class OrderPresenter(view: OrderView) : BasePresenter<OrderView>(view) {

    fun loadOrder(orderId: String) {
        val auth = PreferencesStore.getInstance()
        val customerToken = auth.customerToken
        // With no saved token, nothing is requested and the view gets no callback.
        if (customerToken != null) {
            val header = BasePresenter.bearerHeader(customerToken)
            val apiCall = apiService.getOrder(header, orderId)
            apiCall.enqueue(OrderListCallback(apiCall, this, view))
        }
    }

    class OrderListCallback(
            call: Call<List<OrderModel>>,
            val presenter: OrderPresenter, view: OrderView)
        : ApiCallback<List<OrderModel>>(call, view) {
        override fun onSuccess(code: Int, data: List<OrderModel>, message: String?) {
            // An empty list makes first() throw NoSuchElementException.
            presenter.view.showOrder(data.first())
        }
    }
}
