/*
 * Passes the discount ID list from a successful request to the view, together with the optional
 * callback given to loadDiscountIds, unchanged.
 */
package app.discount

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DiscountIdResponse

class DiscountIdsCallback(
    call: ApiCall<List<DiscountIdResponse>>,
    private val presenter: DiscountPresenter,
    private val callback: (() -> Unit)?,
    view: DiscountView
) : ApiCallback<List<DiscountIdResponse>>(call, view) {

    override fun onSuccess(i: Int, response: List<DiscountIdResponse>, message: String?) {
        presenter.view.showDiscountIds(response, callback)
    }
}
