/*
 * Applies a chosen quantity to a cart entry. It stores the quantity on the entry, refreshes the
 * screen's quantity field from it, asks the activity to update the cart, and always returns true.
 */
package app.brivatro.actions

import androidx.appcompat.widget.AppCompatEditText
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.ui.activity.main.home.flash_deals.details.BrivaTroDetailsActivity

class SetCartQuantityAction(private val cartQuantity: Int, private val cartItem: CartModel, private val activity: BrivaTroDetailsActivity) : Function0<Boolean> {
    override fun invoke(): Boolean {
        cartItem.quantity = cartQuantity

        val text: AppCompatEditText = activity.binding.quantityInput
        app.support.Outlines.updateQuantity(cartItem, text)
        activity.updateCartQuantity(cartItem)
        return true
    }

}
