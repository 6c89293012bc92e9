package app.home

import app.network.ApiCall
import app.network2.ApiCallback

class CartCountCallback(
    call: ApiCall<Int>,
    val presenter: CartPresenter,
    view: CartView
) : ApiCallback<Int>(call, view) {

    override fun onSuccess(resultCode: Int, data: Any?, message: String?) {
        // Throws if data is null or not an Int, so the count is never updated with a default.
        val count = data as Int
        presenter.view.updateCartCount(count)
    }
}
