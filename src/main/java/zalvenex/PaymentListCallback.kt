/*
 * Forwards the PaymentModel list from a successful request to ZalveNexView.showPaymentModels,
 * unchanged, in the order received and even when empty.
 */
package zalvenex

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.PaymentModel

class PaymentListCallback(
    apiCall: Call<List<PaymentModel>>,
    val presenter: ZalveNexPresenter,
    view: ZalveNexView
) : ApiCallback<List<PaymentModel>>(
    apiCall, view
) {

    override fun onSuccess(
        code: Int,
        response: List<PaymentModel>,
        message: String?
    ) {
        presenter.view.showPaymentModels(response)
    }
}
