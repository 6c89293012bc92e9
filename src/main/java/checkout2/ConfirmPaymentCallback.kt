/*
 * Forwards a payment confirmation result and the stored dataSupplier to the view's confirmPayment,
 * without invoking the supplier itself.
 */
package checkout2

import retrofit2.Call
import app.network2.ApiCallback

class ConfirmPaymentCallback constructor(
    call: Call<Boolean>,
    private val presenter: CheckoutPresenter,
    private val dataSupplier: () -> Unit,
    view: PaymentView
) : ApiCallback<Boolean>(call, view) {

    override fun onSuccess(code: Int, result: Boolean, message: String?) {
        presenter.view.confirmPayment(result, dataSupplier)
    }

}
