/*
 * The screen operations the cart code drives: full cart, one item, empty cart, refresh.
 */
package cart3

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CartModel

interface CartView: BaseView{
    fun showCart(items: List<CartModel>)
    fun updateCartItem(item: CartModel)
    fun showEmptyCart()
    fun refreshCart()
}
