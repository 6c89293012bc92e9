package belvivia

import app.support.Outlines
import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.ui.activity.main.home.flash_deals.categories.BelviViaCategoryListActivity

/**
 * "OKAY" of the category list's max-quantity alert: the item is set to the maximum quantity,
 * shown, and synced with the cart.
 */
class MaxQuantityOkayAction(
    private val maxQuantity: Int,
    private val binding: BrivaTroItemBinding,
    private val cartModel: CartModel,
    private val activity: BelviViaCategoryListActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        cartModel.quantity = maxQuantity
        Outlines.updateQuantity(cartModel, binding.quantityInput)
        activity.syncQuantityCart(cartModel)
        return true
    }
}
