/*
 * Hides the view's loading indicator when a points-redemption call succeeds, without reading the
 * returned Boolean.
 */
package checkout2

import retrofit2.Call
import app.network2.ApiCallback

class CheckboxResetCallback(
    call: Call<Boolean>,
    private val presenter: CheckoutPresenter,
    view: PaymentView
) :
    ApiCallback<Boolean>(call, view) {
    override fun onSuccess(code: Int, response: Boolean, message: String?) {
        presenter.view.hideLoading()
    }
}
