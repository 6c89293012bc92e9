/*
 * Screen callbacks for the cart, which CartPresenter and the cart callbacks call with loaded,
 * scanned, updated or deleted items and with checkout results.
 */
package cart2

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CartModel

interface CartView : BaseView {
    fun showItemUpdated(cartItem: CartModel)
    fun showCart(list: List<CartModel>)
    fun showServiceType(cartItem: String)
    fun showEmptyCart()
    fun onItemDeleted(model: CartModel)
    fun setCartId(id: String)
    fun onCheckoutSuccess()
    fun onNoQuantityChange()
    fun setMinimum(minimum: Int)
    fun showCartItem(item: CartModel)
    fun showLoading()
}
