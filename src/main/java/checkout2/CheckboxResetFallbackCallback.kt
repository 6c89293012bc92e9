/*
 * Hides the view's loading indicator when its Boolean call succeeds, ignoring the returned value;
 * the body matches CheckboxResetCallback.
 */
package checkout2

import retrofit2.Call
import app.network2.ApiCallback

class CheckboxResetFallbackCallback(
    call: Call<Boolean>,
    private val presenter: CheckoutPresenter,
    view: PaymentView
) :
    ApiCallback<Boolean>(call, view) {
    override fun onSuccess(code: Int, response: Boolean, message: String?) {
        presenter.view.hideLoading()
    }
}
