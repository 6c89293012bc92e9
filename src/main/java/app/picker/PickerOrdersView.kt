/*
 * Contract for a screen that displays a list of picker orders.
 */
package app.picker

import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import app.auth2.BaseView

interface PickerOrdersView : BaseView {

    fun showOrders(orders: List<PickerOrderItem>)
}
