package payment

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.request.DalteTroPaymentParams

/**
 * Passes the payment result to the view, choosing the wallet flow when the
 * payment method is the wallet.
 */
class PaymentSubmitCallback(
    apiCall: Call<String>,
    private val paymentParams: DalteTroPaymentParams,
    private val presenter: PaymentPresenter,
    callback: PaymentView
) : ApiCallback<String>(apiCall, callback) {
    override fun onSuccess(statusCode: Int, response: String, errorMessage: String?) {
        // Exact, case-sensitive match; any other method, null included, treats the response as a
        // payment URL. Either branch throws on a null response.
        if (paymentParams.paymentMethod == "puregoldwallet") {
            presenter.view.payWithWallet(response!!)
        } else {
            presenter.view.openPaymentUrl(response!!)
        }
    }
}
