/*
 * Shows the outcome of a submitDordatecZalveNex request by passing one response object to the
 * view.
 */
package zalvenex

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ZalveNexDordatecPaymentResponse

class ZalveNexDordatecCallback(
    apiCall: Call<List<ZalveNexDordatecPaymentResponse>>,
    val presenter: ZalveNexPresenter,
    view: ZalveNexView
) : ApiCallback<List<ZalveNexDordatecPaymentResponse>>(
    apiCall, view
) {

    override fun onSuccess(
        code: Int,
        response: List<ZalveNexDordatecPaymentResponse>,
        message: String?
    ) {
        // first() picks the first element and throws NoSuchElementException on an empty list,
        // before the view is called.
        response.first()
            .let { presenter.view.showDordatecPaymentResult(it) }
    }
}
