package zalvenex

import app.network.ApiCall
import app.network2.ApiCallback

class ZalveNexAmountCallback(
    apiCall: ApiCall<Int>,
    val presenter: ZalveNexPresenter,
    view: ZalveNexView
) : ApiCallback<Int>(
    apiCall, view
) {

    override fun c(code: Int, response: Int, message: String?) {
        presenter.view.showAmount(
            amount = response
        )
    }
}
