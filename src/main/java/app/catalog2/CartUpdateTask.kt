package app.catalog2

import com.bridetix.puregold.global.pojo.model.CartModel

/** Runnable that syncs the cart item quantity. */
class CartUpdateTask(
    private val fragment: CatalogShopFragment,
    private val cartItem: CartModel
) : Runnable {

    /**
     * Runs after the 1.5 s debounce with the item's latest quantity.
     */
    override fun run() {
        fragment.syncQuantityToServer(cartItem)
    }
}
