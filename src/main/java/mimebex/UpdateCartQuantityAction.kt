/*
 * Sets a new quantity on a cart item and passes it, with the row's quantity input, to
 * Outlines.updateQuantity. It then asks the activity to sync the item. It always returns true.
 */
package mimebex

import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.ui.activity.main.home.flash_deals.items.BelviViaItemsListActivity

class UpdateCartQuantityAction(
    private val quantity: Int,
    private val viewHolder: BrivaTroItemBinding,
    private val cartModel: CartModel,
    private val activity: BelviViaItemsListActivity
) : () -> Any {

    override fun invoke(): Any {
        cartModel.quantity = quantity

        app.support.Outlines.updateQuantity(cartModel, viewHolder.quantityInput)

        activity.syncCartQuantity(cartModel)

        return true
    }
}
