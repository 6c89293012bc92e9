/*
 * Routes a cart list response to the view. A non-empty list goes to showCartItems, while an empty
 * one becomes showCartError with a null message.
 */
package app.cart4

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

class CartListCallback(call: Call<List<CartModel>>,
                       val presenter: CartPresenter,
                       view: CartView)
    : ApiCallback<List<CartModel>>(call, view) {

    override fun onSuccess(code: Int, data: List<CartModel>, message: String?) {
        if (data.isNotEmpty())
            presenter.view.showCartItems(data)
        else
            presenter.view.showCartError(null)
    }

}
