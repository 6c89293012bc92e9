/*
 * Runs after the cart-clearing request succeeds. It ignores that response body and re-fetches the
 * cart lines with the saved customer token, so CartSummaryCallback can update the view.
 */
package app.home

import retrofit2.Call
import app.network2.ApiCallback
import app.auth2.BasePresenter
import app.support.PreferencesStore

class CartRefreshCallback(
    call: Call<Any>,
    val presenter: CartPresenter,
    view: CartView
) : ApiCallback<Any>(call, view) {

    override fun onSuccess(resultCode: Int, data: Any, message: String?) {
        // Refresh the cart
        val token = PreferencesStore.getInstance().customerToken
        // Without a token no reload happens and the view gets no update.
        if (token != null) {
            val call = presenter.apiService.getCartItems(BasePresenter.bearerHeader(token))
            call.enqueue(CartSummaryCallback(call, presenter, presenter.view))
        }
    }
}
