package zalvenex

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ZalveNexDordatecPaymentResponse

class ZalveNexDordatecCallback(
    apiCall: ApiCall<List<ZalveNexDordatecPaymentResponse>>,
    val presenter: ZalveNexPresenter,
    view: ZalveNexView
) : ApiCallback<List<ZalveNexDordatecPaymentResponse>>(
    apiCall, view
) {

    override fun c(
        code: Int,
        response: List<ZalveNexDordatecPaymentResponse>,
        message: String?
    ) {
        response.first()
            .let { presenter.view.showDordatecPaymentResult(it) }
    }
}
