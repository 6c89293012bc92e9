/*
 * Forwards the list from the saved-ID request to showSavedDiscountIds, along with the optional
 * callback given to loadSavedDiscountIds.
 */
package app.discount

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DiscountIdResponse

class SavedDiscountIdsCallback(
    call: ApiCall<List<DiscountIdResponse>>,
    private val presenter: DiscountPresenter,
    private val callback: (() -> Unit)?,
    view: DiscountView
) : ApiCallback<List<DiscountIdResponse>>(call, view) {

    override fun onSuccess(i: Int, result: List<DiscountIdResponse>, message: String?) {
        presenter.view.showSavedDiscountIds(result, callback)
    }
}
