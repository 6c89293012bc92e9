/*
 * The contract for showing a non-empty order list or the empty state.
 */
package orders

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.OrderModel

interface OrdersView: BaseView{
    fun showOrders(orders: List<OrderModel>)
    fun showEmptyState()
}
