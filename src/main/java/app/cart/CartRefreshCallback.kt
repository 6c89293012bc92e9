/*
 * Turns a successful request into view.onRequestDone, reached through the presenter's view, and
 * ignores the response body.
 */
package app.cart

import retrofit2.Call
import app.network2.ApiCallback

internal class CartRefreshCallback(
    call: Call<Any>,
    private val presenter: CartPresenter,
    view: CartView

) : ApiCallback<Any>(call, view) {

    public override fun onSuccess(code: Int, value: Any, message: String?) {

        presenter.view.onRequestDone()

    }

}
