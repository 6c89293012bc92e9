/*
 * Passes the orders from a successful done-packing request to the presenter's view; failures use
 * the handling inherited from ApiCallback.
 */
package app.picker

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.PickerOrderItem

class MarkDoneCallback(
    call: ApiCall<List<PickerOrderItem>>,
    val presenter: PickerOrdersPresenter,
    view: PickerOrdersView
) : ApiCallback<List<PickerOrderItem>>(call, view) {

    override fun onSuccess(responseCode: Int, response: List<PickerOrderItem>, message: String?) {
        presenter.view.showOrders(response)
    }

}
