/*
 * Declares the callbacks that CartPresenter and its response callbacks call after successful
 * requests. Examples are showCart or showEmptyCart from loadCart, onRequestDone from
 * CartRefreshCallback, and showSearchResults and showCatalogProducts from the two catalog
 * callbacks.
 */
package app.cart

import app.auth2.BaseView
import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

internal interface CartView : BaseView {
    fun onQuantityUpdated(cart: CartModel)
    fun onBarodeItemFound(binding: BrivaTroItemBinding, cart: CartModel)
    fun showCart(cart: List<CartModel>)
    fun showEmptyCart()
    fun showSearchResults(value: List<CatalogCategoryProductModel>)
    fun onRequestDone()
    fun onItemAdded(cart: CartModel)
    fun showCatalogProducts(value: List<CatalogCategoryProductModel>)
    fun onItemDeleted(binding: BrivaTroItemBinding, cart: CartModel)
}
