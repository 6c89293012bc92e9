package cart3

import kotlin.collections.first
import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

class CartItemCallback(call: Call<List<CartModel>>, private val presenter: CartPresenter, view: CartView): ApiCallback<List<CartModel>>(call, view){
    override fun onSuccess(code: Int, data: List<CartModel>, message: String?) {
        // Like the cart load, an empty list is checked for before updating the item.
        val item = data.firstOrNull() ?: return
        presenter.view.updateCartItem(item)
    }
}
