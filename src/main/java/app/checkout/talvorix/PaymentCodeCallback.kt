/*
 * Takes the payment URL string returned for TalvoRixPaymentAction's getPaymentUrl call and asks
 * the view to open it.
 */
package app.checkout.talvorix

import retrofit2.Call
import app.network2.ApiCallback

class PaymentCodeCallback(
    call: Call<String>,
    private val presenter: TalvoRixPresenter,
    view: TalvoRixView
) : ApiCallback<String>(call, view) {
    override fun onSuccess(code: Int, response: String, message: String?) {
        presenter.view.openPaymentUrl(response)
    }
}
