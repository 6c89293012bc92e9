/*
 * Answers a successful cart-coupon removal by calling the view's showError(); the returned
 * OrderModel is not read.
 */
package checkout2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.OrderModel

internal class OrderSuccessCallback(
    call: Call<OrderModel>,
    private val presenter: CheckoutPresenter,
    view: PaymentView
) : ApiCallback<OrderModel>(call, view) {
    override fun onSuccess(code: Int, response: OrderModel, message: String?) {
        presenter.view.showError()
    }
}
