/*
 * When invoked, sets the cart item back to the captured quantity, writes that number into the
 * row's quantity field, has the fragment sync it to the server and returns true.
 */
package app.catalog2

import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel

/** Function0 that restores the cart quantity and syncs it. */
class CartQuantityRollbackAction(
    private val quantity: Int,
    private val holder: BrivaTroItemBinding,
    private val cartItem: CartModel,
    private val fragment: CatalogShopFragment
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        cartItem.quantity = quantity
        holder.quantityInput.setText(cartItem.quantity.toString())
        fragment.syncQuantityToServer(cartItem)
        return true
    }
}
