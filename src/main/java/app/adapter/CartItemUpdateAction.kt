/*
 * Packages a clampQuantity call on one cart item as a no-argument function, the shape that
 * CartListener.runDeferred accepts.
 */
package app.adapter

import com.bridetix.puregold.global.pojo.model.CartModel

class CartItemUpdateAction(private val adapter: CartAdapter,
                                private val item: CartModel) : () -> Unit {

    override fun invoke() {
        adapter.clampQuantity(item)
    }
}
