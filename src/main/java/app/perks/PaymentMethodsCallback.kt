/*
 * Forwards the payment methods list from a successful response to the perks view unchanged,
 * including when it is empty.
 */
package app.perks

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.PaymentModel

class PaymentMethodsCallback(call: ApiCall<List<PaymentModel>>, private val presenter: PerksPaymentPresenter, view: PerksView) : ApiCallback<List<PaymentModel>>(call, view) {

    override fun onSuccess(i: Int, data: List<PaymentModel>, header: String?) {
        presenter.view.showPaymentMethods(data)
    }
}
