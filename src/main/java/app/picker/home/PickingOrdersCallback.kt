/*
 * Handles a successful picking-orders call by passing the returned order list to the presenter's
 * view, where showOrders renders it; other outcomes are left to ApiCallback.
 */
package app.picker.home

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.PickerOrderItem

class PickingOrdersCallback(
    call: ApiCall<List<PickerOrderItem>>,
    val presenter: PickerHomePresenter,
    view: PickerHomeView
) : ApiCallback<List<PickerOrderItem>>(call, view) {

    override fun onSuccess(code: Int, response: List<PickerOrderItem>?, message: String?) {
        presenter.view.showOrders(response as List<PickerOrderItem>)
    }
}
