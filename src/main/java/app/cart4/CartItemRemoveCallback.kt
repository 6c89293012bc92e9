/*
 * Reports a removed cart line to the view. The onSuccess override passes the CartModel given at
 * construction to showItemRemoved and does not read the response body.
 */
package app.cart4

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

class CartItemRemoveCallback(call: Call<@JvmSuppressWildcards Any>,
                             val presenter: CartPresenter,
                             val cartItem: CartModel,
                             view: CartView) :

        ApiCallback<Any>(call, view) {

    override fun onSuccess(code: Int, data: Any, message: String?) {
        presenter.view.showItemRemoved(cartItem)
    }
}
