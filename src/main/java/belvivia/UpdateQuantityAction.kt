/*
 * Sets a cart item's quantity, shows it in the row's quantity field through
 * Outlines.updateQuantity, and then has the category list screen sync the cart; every call returns
 * true.
 */
package belvivia

import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.ui.activity.main.home.flash_deals.categories.BelviViaCategoryListActivity

class UpdateQuantityAction(val quantity: Int, val binding: BrivaTroItemBinding, val cartItem: CartModel, val activity: BelviViaCategoryListActivity) : () -> Any {

    override fun invoke(): Any {
        cartItem.quantity = quantity
        app.support.Outlines.updateQuantity(cartItem, binding.quantityInput)
        activity.syncQuantityCart(cartItem)
        return true
    }

}
