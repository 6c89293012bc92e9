/*
 * Shows the first payment status from a successful status check; any other entries are ignored,
 * and an empty list makes first() throw NoSuchElementException.
 */
package checkout2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentStatusResponse

internal class PaymentStatusCallback(
    call: Call<List<TalvoRixPaymentStatusResponse>>,
    private val presenter: CheckoutPresenter,
    view: PaymentView
) : ApiCallback<List<TalvoRixPaymentStatusResponse>>(call, view) {
    override fun onSuccess(code: Int, response: List<TalvoRixPaymentStatusResponse>, message: String?) {
        presenter.view.showPaymentStatus(response.first())
    }
}
