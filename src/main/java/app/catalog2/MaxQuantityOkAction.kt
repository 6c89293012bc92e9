/*
 * OK handler for the max-quantity dialog: stores the captured quantity in the cart entry,
 * refreshes the input field, syncs to the server and returns true.
 */
package app.catalog2

import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel

class MaxQuantityOkAction(private val quantity: Int, private val quantityInput: BrivaTroItemBinding, private val cartModel: CartModel, private val fragment: CatalogShopFragment) : () -> Boolean  {
    override fun invoke(): Boolean {
        cartModel.quantity = quantity
        app.support.Outlines.updateQuantity(cartModel, quantityInput.quantityInput)
        fragment.syncQuantityToServer(cartModel)
        return true
    }
}
