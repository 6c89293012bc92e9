/*
 * Fills the cart view from the first element of the reply. It clears the old items, then sets the
 * cart id and minimum, then shows either the cart lines or the empty-cart state.
 */
package cart

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.CartResponse

class CartLoadCallback(call: Call<List<CartResponse>>, private val presenter: CartPresenter, view: CartView) : ApiCallback<List<CartResponse>>(call, view) {
    override fun onSuccess(code: Int, list: List<CartResponse>, message: String?) {
        val cartResponse = list.first()
        presenter.view.clearItems()
        presenter.view.setCartId(cartResponse.cartId)
        presenter.view.setMinimum(cartResponse.minimum)
        if (!list.first().cart.isEmpty()) {
            presenter.view.showCartItems(list.first().cart)
        } else {
            presenter.view.showEmptyCart()
        }
    }
}
