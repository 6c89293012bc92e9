/*
 * Reports an updated cart line to the view. On success the view gets the CartModel captured at
 * construction, and the returned list of cart models is ignored.
 */
package app.cart4

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

class CartItemUpdateCallback(call: Call<List<CartModel>>,
                             val presenter: CartPresenter,
                             val cartItem: CartModel,
                             view: CartView) :

        ApiCallback<List<CartModel>>(call, view) {

    override fun onSuccess(code: Int, data: List<CartModel>, message: String?) {
            presenter.view.showItemUpdated(cartItem)
    }
}
