/*
 * Reports a successful discount ID removal to the view by handing it one DiscountIdRemoveResponse
 * taken from the returned list.
 */
package discountid2

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DiscountIdRemoveResponse

class DiscountIdRemoveCallback(
    apiCall: ApiCall<List<DiscountIdRemoveResponse>>,
    val presenter: DiscountIdPresenter,
    view: DiscountIdView
) : ApiCallback<List<DiscountIdRemoveResponse>>(
    apiCall, view
) {

    override fun onSuccess(
        code: Int,
        response: List<DiscountIdRemoveResponse>,
        message: String?
    ) {
        // Only the first element is shown. On an empty list, first() throws
        // NoSuchElementException, so onDiscountIdRemoved is not called.
        response
            .let { presenter.view.onDiscountIdRemoved(it.first()) }
    }
}
