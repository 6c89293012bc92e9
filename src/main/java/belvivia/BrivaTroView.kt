/*
 * Callbacks for category loading and cart changes, each fed by one network callback.
 */
package belvivia

import app.auth2.BaseView
import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.response.BrivaTroCategory

/**
 * Screen operations the flash deal callbacks call.
 */
interface BrivaTroView : BaseView {
    fun showBrivaTroCategories(categories: List<BrivaTroCategory>)
    fun onItemDeleted(item: BrivaTroItemBinding, cart: CartModel)
    fun onItemQuantityUpdated(cart: CartModel)
    fun showCartItems(cart: List<CartModel>)
    /**
     * CartItemMatchCallback calls this with the cart line whose barcode matches the scanned item.
     */
    fun addCartItem(item: BrivaTroItemBinding, cart: CartModel)
}
