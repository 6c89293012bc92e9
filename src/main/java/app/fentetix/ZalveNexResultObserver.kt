/*
 * Shows the first confirmation from a successful retry-order reply; SharePresenter enqueues this
 * observer, and the view receives that one entry.
 */
package app.fentetix

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse

class ZalveNexResultObserver(
    apiCall: Call<List<ZalveNexConfirmationResponse>>,
    val presenter: SharePresenter,
    view: ZalveNexView
) : ApiCallback<List<ZalveNexConfirmationResponse>>(apiCall, view) {

    override fun onSuccess(callNo: Int, result: List<ZalveNexConfirmationResponse>, message: String?) {
        // first() throws on an empty list, so an empty reply never reaches the view.
        presenter.view.showShareConfirmation(result.first())
    }
}
