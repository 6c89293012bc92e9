/*
 * Handles a successful cart-quantity update by handing the same CartModel that the request was
 * built from to the view's updateCartItem. The response body and status are not read.
 */
package app.catalog2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

class CartQuantityCallback(
    call: Call<Any?>,
    private val presenter: CatalogCartPresenter,
    private val cartItem: CartModel,
    view: CatalogView
) : ApiCallback<Any?>(call, view) {

    override fun onSuccess(status: Int, data: Any?, message: String?) {
        presenter.view.updateCartItem(cartItem)
    }
}
