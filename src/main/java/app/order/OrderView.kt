/*
 * Contract the order callbacks report to: a message, a store with a distance string, one detail
 * and one order, on top of BaseView.
 */
package app.order

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.response.DetailResponse

interface OrderView : BaseView {
    fun showMessage(message: String)
    fun showStore(store: StoreModel, distance: String)
    fun showDetail(responses: DetailResponse)
    fun showOrder(order: OrderModel)
}
