/*
 * Runnable that syncs the given cart entry's quantity to the server through the fragment.
 */
package app.catalog2

import com.bridetix.puregold.global.pojo.model.CartModel

class RefreshCartRunnable(private val fragment: CatalogShopFragment, private val cartModel: CartModel): Runnable {
    override fun run() {
        fragment.syncQuantityToServer(cartModel)
    }

}
