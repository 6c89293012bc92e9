/*
 * Pairs the first payment detail from the response with the payment-URL response given at
 * construction.
 */
package app.checkout.talvorix

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DetailResponse
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentUrlResponse

class PaymentUrlCallback(
    call: Call<List<DetailResponse>>,
    private val presenter: TalvoRixPresenter,
    private val response: TalvoRixPaymentUrlResponse,
    view: TalvoRixView
) : ApiCallback<List<DetailResponse>>(call, view) {
    override fun onSuccess(code: Int, response: List<DetailResponse>, message: String?) {
        // Here response is the list parameter; this.response is the stored field it shadows.
        presenter.view.onPaymentDetails(response.first(), this.response)
    }
}
