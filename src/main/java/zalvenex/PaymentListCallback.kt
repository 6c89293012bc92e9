package zalvenex

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.PaymentModel

class PaymentListCallback(
    apiCall: ApiCall<List<PaymentModel>>,
    val presenter: ZalveNexPresenter,
    view: ZalveNexView
) : ApiCallback<List<PaymentModel>>(
    apiCall, view
) {

    override fun c(
        code: Int,
        response: List<PaymentModel>,
        message: String?
    ) {
        presenter.view.showPaymentModels(response)
    }
}
