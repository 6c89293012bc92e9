package zalvenex

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse

class ZalveNexConfirmationCallback(
    apiCall: ApiCall<List<ZalveNexConfirmationResponse>>,
    val presenter: ZalveNexPresenter,
    view: ZalveNexView
) : ApiCallback<List<ZalveNexConfirmationResponse>>(
    apiCall, view
) {

    override fun c(
        code: Int,
        response: List<ZalveNexConfirmationResponse>,
        message: String?
    ) {
        response
            .let { presenter.view.showConfirmation(it.first()) }
    }
}
