/*
 * Sets the cart entry to the captured quantity, refreshes its input field, syncs it through the
 * fragment and returns true; the steps match MaxQuantityOkAction.
 */
package app.catalog2

import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel

class QuantityUpdateTask(private val quantity: Int, private val quantityInput: BrivaTroItemBinding, private val cartModel: CartModel, private val fragment: CatalogShopFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        cartModel.quantity = quantity
        app.support.Outlines.updateQuantity(cartModel, quantityInput.quantityInput)
        fragment.syncQuantityToServer(cartModel)
        return true
    }
}
