/*
 * Receives the results of BridaNixPresenter's requests: recommendation lists, cart contents and
 * per-row cart updates. The methods that take a BrivaTroItemBinding get the list row whose action
 * started the request.
 */
package app.brivatro.actions

import app.auth2.BaseView
import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

interface BrivaTroDetailsView : BaseView {
    fun showSuggestedItems(result: List<CatalogCategoryProductModel>)
    fun showFrequentlyBoughtItems(result: List<CatalogCategoryProductModel>)
    fun showCartItems(result: List<CartModel>)
    fun onCartItemUpdated(binding: BrivaTroItemBinding, cartItem: CartModel)
    fun onCartItemAdded(cartItem: CartModel)
    fun onCartItemRemoved(cartItem: CartModel)
    fun onCartItemQuantityApplied(binding: BrivaTroItemBinding, cartItem: CartModel)
    fun onBrivaTroItemInCart(item: CartModel)
}
