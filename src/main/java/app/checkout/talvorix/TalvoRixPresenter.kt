/*
 * Asks the server for a payment request's status and shows the first returned status.
 * checkPaymentStatus needs a stored customer token and does nothing without one. The nested
 * PaymentStatusCallback reports back through presenter.view.
 */
package app.checkout.talvorix

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.TalvoRixPaymentStatusParams
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentStatusResponse

class TalvoRixPresenter(
    view: TalvoRixView
) : BasePresenter<TalvoRixView>(view) {

    fun checkPaymentStatus(paymentId: String) {
        PreferencesStore.getInstance().customerToken?.let { token ->
            val call = apiService.postTalvoRixPaymentStatus(
                BasePresenter.bearerHeader(token),
                TalvoRixPaymentStatusParams(paymentRequestId = paymentId)
            )
            call.enqueue(PaymentStatusCallback(call, this, view))
        }
    }

    class PaymentStatusCallback(
        call: Call<List<TalvoRixPaymentStatusResponse>>,
        private val presenter: TalvoRixPresenter,
        view: TalvoRixView
    ) : ApiCallback<List<TalvoRixPaymentStatusResponse>>(call, view) {
        override fun onSuccess(code: Int, response: List<TalvoRixPaymentStatusResponse>, message: String?) {
            // An empty list is ignored; unlike in DordaTecStatusCallback, first() cannot throw
            // here.
            if (response.isNotEmpty()) {
                presenter.view.showPaymentStatus(response.first())
            }
        }
    }
}
