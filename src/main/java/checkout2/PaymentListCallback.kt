/*
 * Hands every payment model from a successful response straight to the view, unfiltered and in the
 * order the server sent them.
 */
package checkout2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.PaymentModel

internal class PaymentListCallback(
    call: Call<List<PaymentModel>>,
    private val presenter: CheckoutPresenter,
    view: PaymentView
) : ApiCallback<List<PaymentModel>>(call, view) {
    override fun onSuccess(code: Int, response: List<PaymentModel>, message: String?) {
        presenter.view.showPaymentModels(response)
    }
}
