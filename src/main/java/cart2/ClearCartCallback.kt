/*
 * Handles a Boolean checkout response: only true calls onCheckoutSuccess on the presenter's view,
 * and false leaves the view untouched.
 */
package cart2

import retrofit2.Call
import app.network2.ApiCallback

class ClearCartCallback constructor(
    call: Call<Boolean>,
    private val presenter: CartPresenter,
    view: CartView
) : ApiCallback<Boolean>(call, view) {

    override fun onSuccess(code: Int, result: Boolean, message: String?) {
        if (result) {
            presenter.view.onCheckoutSuccess()
        }
    }

}
