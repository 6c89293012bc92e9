/*
 * Passes a successful payment-method response to the presenter's view.
 */
package payment

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.PaymentModel

/**
 * Passes the available payment methods to the view.
 */
class PaymentListCallback(
    apiCall: Call<List<PaymentModel>>,
    private val presenter: PaymentPresenter,
    callback: PaymentView
) : ApiCallback<List<PaymentModel>>(apiCall, callback) {
    override fun onSuccess(statusCode: Int, response: List<PaymentModel>, errorMessage: String?) {
        // The parameter is declared non-null, so the list reaches the view as received.
        presenter.view.showPaymentMethods(response!!)
    }
}
