package payment

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.PaymentModel

/**
 * Passes the available payment methods to the view.
 */
class PaymentListCallback(
    apiCall: ApiCall<List<PaymentModel>>,
    private val presenter: PaymentPresenter,
    callback: PaymentView
) : ApiCallback<List<PaymentModel>>(apiCall, callback) {
    override fun c(statusCode: Int, response: List<PaymentModel>?, errorMessage: String?) {
        // A null method list throws here instead of reaching the view.
        presenter.view.showPaymentMethods(response!!)
    }
}
