/*
 * Requests a payment status and hands the first entry of the reply to the view through the nested
 * PaymentStatusCallback. No request is made when the stored customer token is null. The params are
 * sent with a bearer header built from that token.
 */
package talvorix

import app.auth2.BasePresenter
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.request.TalvoRixPaymentStatusParams
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentStatusResponse
import retrofit2.Call
import app.support.PreferencesStore

class TalvoRixPresenter(view: TalvoRixView) : BasePresenter<TalvoRixView>(view) {
    /**
     * Requests payment status; params are passed on as given.
     */
    fun fetchPaymentStatus(params: TalvoRixPaymentStatusParams) {
        val token = PreferencesStore.provider.get().customerToken ?: return
        val call = api.getPaymentStatus(BasePresenter.bearerHeader(token), params)
        call.enqueue(TalvoRixPresenter.PaymentStatusCallback(call, this, view))
    }

    class PaymentStatusCallback(call: Call<List<TalvoRixPaymentStatusResponse>>,
                                val presenter: TalvoRixPresenter, view: TalvoRixView)
        : ApiCallback<List<TalvoRixPaymentStatusResponse>>(call, view) {

        override fun onSuccess(code: Int, body: List<TalvoRixPaymentStatusResponse>, errorMessage: String?) {
            // An empty reply list makes first() throw NoSuchElementException before the view is
            // called.
            presenter.view.showPaymentStatus(body.first())
        }
    }
}
