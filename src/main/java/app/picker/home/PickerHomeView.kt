/*
 * The fragment implements this contract, so order callbacks can hand it lists to render.
 */
package app.picker.home

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.PickerOrderItem

interface PickerHomeView : BaseView {
    fun showOrders(orders: List<PickerOrderItem>)
}
