/*
 * Lists what the cart callbacks call on the screen. CartLoadCallback calls clearItems, setCartId
 * and setMinimum, in that order, before showCartItems or showEmptyCart.
 */
package cart

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.response.DetailResponse

interface CartView : BaseView {
    fun clearItems()
    fun onCartUpdated(cartModel: CartModel)
    fun onCartItemRemoved(cartModel: CartModel)
    fun reload()
    fun setCartId(cartId: String)
    fun setMinimum(minimum: Int)
    fun showCartItems(list: List<CartModel>)
    fun showDetails(detailResponse: DetailResponse)
    fun showEmptyCart()
    fun showItem(cartModel: CartModel)
    fun showSuccess()
}
