/*
 * Sets a cart entry's quantity and flags the adapter so the next quantity-text callback reports
 * that change, then redraws every row.
 */
package app.adapter

import com.bridetix.puregold.global.pojo.model.CartModel

class SetQuantityAction(
    private val cartItem: CartModel,
    private val quantity: Int,
    private val adapter: CatalogProductCartAdapter
) : () -> Unit { override fun invoke() {
    cartItem.quantity = quantity
    adapter.quantityUpdatePending = true
    adapter.notifyDataSetChanged()
}
}
