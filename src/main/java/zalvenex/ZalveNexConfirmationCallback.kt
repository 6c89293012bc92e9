/*
 * Reports the result of the goods order that createGoodsOrder enqueues, showing a single
 * confirmation to the view.
 */
package zalvenex

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse

class ZalveNexConfirmationCallback(
    apiCall: Call<List<ZalveNexConfirmationResponse>>,
    val presenter: ZalveNexPresenter,
    view: ZalveNexView
) : ApiCallback<List<ZalveNexConfirmationResponse>>(
    apiCall, view
) {

    override fun onSuccess(
        code: Int,
        response: List<ZalveNexConfirmationResponse>,
        message: String?
    ) {
        // Only the first confirmation is used. On an empty list, first() throws
        // NoSuchElementException and showConfirmation is not reached.
        response
            .let { presenter.view.showConfirmation(it.first()) }
    }
}
