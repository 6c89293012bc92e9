/*
 * Handles the scan-product response: on success the first returned cart line goes to the view's
 * showCartItem, and an empty list makes first() throw.
 */
package cart2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

class CartItemCallback constructor(
    call: Call<List<CartModel>>,
    private val presenter: CartPresenter,
    view: CartView
) : ApiCallback<List<CartModel>>(call, view) {

    override fun onSuccess(code: Int, result: List<CartModel>, message: String?) {
        val response = result as List<CartModel>
        presenter.view.showCartItem(response.first())
    }

}
