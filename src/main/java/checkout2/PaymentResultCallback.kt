/*
 * Maps a Boolean payment response to the view: true calls onPaymentSuccess and false calls
 * onPaymentFailure, so exactly one of them fires per successful response.
 */
package checkout2

import retrofit2.Call
import app.network2.ApiCallback

class PaymentResultCallback constructor(
    call: Call<Boolean>,
    private val presenter: CheckoutPresenter,
    view: PaymentView
) : ApiCallback<Boolean>(call, view) {

    override fun onSuccess(
        code: Int,
        result: Boolean,
        message: String?
    ) {
        val response = result as Boolean
        if (response) {
            presenter.view.onPaymentSuccess()
        } else {
            presenter.view.onPaymentFailure()
        }

    }

}
