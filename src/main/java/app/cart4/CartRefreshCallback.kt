/*
 * Tells the view to refresh the cart once its call succeeds. Nothing from the response body, which
 * is typed as Any, is passed on.
 */
package app.cart4

import retrofit2.Call
import app.network2.ApiCallback

class CartRefreshCallback(call: Call<@JvmSuppressWildcards Any>,
                          val presenter: CartPresenter,
                          view: CartView) :

        ApiCallback<Any>(call, view) {

    override fun onSuccess(code: Int, data: Any, message: String?) {
        presenter.view.showCartRefresh()
    }
}
