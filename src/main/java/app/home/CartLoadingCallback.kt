/*
 * Forwards the boolean from its request to the view's showLoading, so the server's reply alone
 * decides whether loading shows.
 */
package app.home

import retrofit2.Call
import app.network2.ApiCallback

class CartLoadingCallback(
    call: Call<Boolean>,
    val presenter: CartPresenter,
    view: CartView
) : ApiCallback<Boolean>(call, view) {

    override fun onSuccess(resultCode: Int, data: Boolean, message: String?) {
        val shouldShow = data as Boolean
        presenter.view.showLoading(shouldShow)
    }
}
