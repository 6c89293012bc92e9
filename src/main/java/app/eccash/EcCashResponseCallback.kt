/*
 * Overrides only the success path: the returned payment method list goes unchanged to the
 * presenter's view through showPaymentMethods.
 */
package app.eccash

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.PaymentModel
import retrofit2.Call

/** The ecCash payment methods for the checkout's picker. */
class EcCashResponseCallback(
    call: Call<List<PaymentModel>>,
    private val presenter: EcCashPresenter,
    view: EcCashView
) : ApiCallback<List<PaymentModel>>(call, view) {
    override fun onSuccess(code: Int, data: List<PaymentModel>, message: String?) {
        presenter.view.showPaymentMethods(data)
    }
}
