/*
 * Passes the integer from the count request straight to the view's updateCartCount, with no checks
 * on its value.
 */
package app.home

import retrofit2.Call
import app.network2.ApiCallback

class CartCountCallback(
    call: Call<Int>,
    val presenter: CartPresenter,
    view: CartView
) : ApiCallback<Int>(call, view) {

    override fun onSuccess(resultCode: Int, data: Int, message: String?) {
        val count = data as Int
        presenter.view.updateCartCount(count)
    }
}
