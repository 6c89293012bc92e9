/*
 * Fetches the customer's orders with the session's bearer token. It shows them, or the empty state
 * when the list comes back empty. Each call uses a new callback, and no request is made without a
 * customer token.
 */
package orders

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.SessionHolder
import com.bridetix.puregold.global.pojo.model.OrderModel

class OrdersPresenter(view: OrdersView): BasePresenter<OrdersView>(view){
    class OrdersLoadCallback(call: Call<List<OrderModel>>, private val presenter: OrdersPresenter, view: OrdersView): ApiCallback<List<OrderModel>>(call, view){
        override fun onSuccess(code: Int, data: List<OrderModel>, message: String?) {
            (if (data.isNotEmpty()) presenter.view.showOrders(data) else presenter.view.showEmptyState())
        }
    }
    fun loadOrders(){
        SessionHolder.get().customerToken?.run {
            val call = apiService.getOrders(bearerHeader(this))
            call.enqueue(OrdersLoadCallback(call, this@OrdersPresenter, view))
        }
    }
}
