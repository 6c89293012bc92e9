/*
 * Hands the plain String body of a successful payment request, enqueued by submitZalveNex, to
 * ZalveNexView.showPaymentResult as it is.
 */
package zalvenex

import retrofit2.Call
import app.network2.ApiCallback

class ZalveNexPaymentCallback(
    apiCall: Call<String>,
    val presenter: ZalveNexPresenter,
    view: ZalveNexView
) : ApiCallback<String>(
    apiCall, view
) {

    override fun onSuccess(
        code: Int,
        response: String,
        message: String?
    ) {
        presenter.view.showPaymentResult(
            response
        )
    }
}
