/*
 * The cart screen contract the cart callbacks call into. showCart receives whole lists, addItem
 * and removeItem receive single-item results, onCartLoaded receives one cart response, and
 * showVendorCategories receives only non-empty lists.
 */
package app.cart2

import app.auth2.BaseView
import app.binding.VendorItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.response.CartResponse
import com.bridetix.puregold.global.pojo.response.VendorCategory

interface CartView : BaseView {

    fun showCart(
        data: List<CartModel>, listener: VendorItemBinding
    )

    fun removeItem(
        model: CartModel, item: VendorCategory.VendorItem, listener: VendorItemBinding
    )

    fun addItem(
        model: CartModel, item: VendorCategory.VendorItem, listener: VendorItemBinding
    )

    fun onCartLoaded(data: CartResponse)

    fun showVendorCategories(data: List<VendorCategory>)

}
