/*
 * Handles the cart load response by reading only the first CartResponse. It hands the cart id, the
 * optional service type and the minimum to the view, then shows either the item list or the
 * empty-cart state. CartPresenter.getCartItems enqueues it, and an empty response list makes
 * first() throw.
 */
package cart2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.response.CartResponse

class CartLoadCallback constructor(
    call: Call<List<CartResponse>>,
    private val presenter: CartPresenter,
    view: CartView
) : ApiCallback<List<CartResponse>>(call, view) {

    override fun onSuccess(code: Int, result: List<CartResponse>, message: String?) {
        val response = result as List<CartResponse>
        presenter.view.setCartId(response.first().cartId)
        // A null service type is never passed to the view.
        response.first().serviceType?.let {
            presenter.view.showServiceType(it)
        }
        presenter.view.setMinimum(response.first().minimum)
        if (response.first().cart.isNotEmpty()) {
            // Items without a reference id get their quantity capped and recorded; the whole cart is shown
            presenter.view.showCart(
                response.first().cart
                    .onEach { model: CartModel ->
                        if (model.fdItemRefId == null) {
                            // For example, 120000 becomes 99999, while 5 stays 5.
                            if (model.quantity > 99999) model.quantity = 99999
                            presenter.updateQuantity(model, false)
                            // Recording the shown quantity as oldQuantity sets the baseline that a
                            // later updateQuantity(isAgain = true) compares against before it
                            // sends anything.
                            model.oldQuantity = model.quantity
                        }
                    }
            )
        } else {
            presenter.view.showEmptyCart()
        }
    }

}
