package app.brivatro.actions

import app.auth2.BaseView
import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

interface BrivaTroDetailsView : BaseView {
    /**
     * The suggested and frequently bought lists may be null; the cart list may not.
     */
    fun showSuggestedItems(result: List<CatalogCategoryProductModel>?)
    fun showFrequentlyBoughtItems(result: List<CatalogCategoryProductModel>?)
    fun showCartItems(result: List<CartModel>)
    fun onCartItemUpdated(binding: BrivaTroItemBinding, cartItem: CartModel)
    fun onCartItemAdded(cartItem: CartModel)
    fun onCartItemRemoved(cartItem: CartModel)
    /**
     * Receives the cart line whose barcode matches the one scanned.
     */
    fun onCartItemQuantityApplied(binding: BrivaTroItemBinding, cartItem: CartModel)
    fun onBrivaTroItemInCart(item: CartModel)
}
