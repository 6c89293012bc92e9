/*
 * After a payment method is set on the cart, opens the card payment view for it only when the
 * server answers true; false does nothing.
 */
package checkout2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.PaymentModel

internal class PaymentSelectCallback(
    call: Call<Boolean>,
    private val presenter: CheckoutPresenter,
    private val payment: PaymentModel,
    view: PaymentView
) : ApiCallback<Boolean>(call, view) {
    override fun onSuccess(code: Int, response: Boolean, message: String?) {
        if (response) presenter.view.showCardPayment(payment)
    }
}
