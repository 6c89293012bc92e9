/*
 * After the free payment method is set on the cart, shows that payment model in the view only when
 * the server answers true; false does nothing.
 */
package checkout2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.PaymentModel

internal class PaymentRemoveCallback(
    call: Call<Boolean>,
    private val presenter: CheckoutPresenter,
    private val payment: PaymentModel,
    view: PaymentView
) : ApiCallback<Boolean>(call, view) {
    override fun onSuccess(code: Int, response: Boolean, message: String?) {
        if (response) presenter.view.showPaymentModel(payment)
    }
}
