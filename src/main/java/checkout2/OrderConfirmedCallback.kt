/*
 * Once the confirm call succeeds, shows the view the order number taken from the place-order
 * reply; the body is not read.
 */
package checkout2

import retrofit2.Call
import app.network2.ApiCallback

internal class OrderConfirmedCallback(
    call: Call<Any>,
    private val presenter: CheckoutPresenter,
    private val orderNo: String,
    view: PaymentView
) : ApiCallback<Any>(call, view) {
    override fun onSuccess(code: Int, response: Any, message: String?) {
        presenter.view.showPaymentMessage(orderNo)
    }
}
