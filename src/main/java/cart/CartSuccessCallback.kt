/*
 * Shows the success state only when the reply is true; a false reply leaves the view unchanged.
 */
package cart

import retrofit2.Call
import app.network2.ApiCallback

class CartSuccessCallback(call: Call<Boolean>, private val presenter: CartPresenter, view: CartView) : ApiCallback<Boolean>(call, view) {
    override fun onSuccess(code: Int, success: Boolean, message: String?) {
        if (success) {
            presenter.view.showSuccess()
        }
    }
}
