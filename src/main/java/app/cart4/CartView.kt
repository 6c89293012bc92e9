/*
 * Declares the render hooks the cart callbacks call: full cart, search results, single changed
 * lines, refresh, empty cart, or an error that may be null.
 */
package app.cart4

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CartModel

interface CartView : BaseView {
    fun showCartRefresh()
    fun showItemRemoved(cartItem: CartModel)
    fun showCart(cart: List<CartModel>)
    fun showEmptyCart()
    fun showCartError(error: String?)
    fun showCartItems(token: List<CartModel>)
    fun showItemUpdated(cartItem: CartModel)
}
