/*
 * Applies a chosen quantity to the cart row, shows it in the item screen's quantity field and
 * returns true; the activity's binding must be an ItemBindingBase or the cast throws.
 */
package app.cart

import app.binding.ItemBindingBase
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity

internal class CartQuantityUpdater(
    private val quantity: Int,
    private val cart: CartModel,
    private val activity: ItemActivity
) : Function0<Boolean> {

    override fun invoke(): Boolean {

        cart.quantity = quantity

        (activity.binding as ItemBindingBase)
            .itemProductQuantity
            .setText(quantity.toString())

        return true
    }
}
