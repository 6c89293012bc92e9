package zalvenex

import app.network.ApiCall
import app.network2.ApiCallback

class ZalveNexPaymentCallback(
    apiCall: ApiCall<String>,
    val presenter: ZalveNexPresenter,
    view: ZalveNexView
) : ApiCallback<String>(
    apiCall, view
) {

    override fun c(
        code: Int,
        response: String,
        message: String?
    ) {
        presenter.view.showPaymentResult(
            response
        )
    }
}
