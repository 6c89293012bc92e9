/*
 * Shows the cancellable max-quantity dialog when run; cancelling and pressing OKAY both go through
 * the same three steps, so the cart ends at the captured quantity either way.
 */
package app.catalog2

import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel

class MaxQuantityRunnable(private val quantity: Int, private val quantityInput: BrivaTroItemBinding, private val cartModel: CartModel, private val fragment: CatalogShopFragment) : Runnable {
    override fun run() {
        fragment.modal.showCancellable(
            "Reached Max Quantity",
            "Sorry, you've reached the maximum quantity available for this item.",
            "OKAY",
            MaxQuantityCancelListener(quantity, quantityInput, cartModel, fragment),
            MaxQuantityOkAction(quantity, quantityInput, cartModel, fragment)
        )
    }

}
