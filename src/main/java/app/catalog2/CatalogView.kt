/*
 * Contract the catalog screen implements; the catalog callbacks in this package call addToCart,
 * removeCartItem, updateCartQuantity and showVoucherCount on it after their requests succeed.
 */
package app.catalog2

import app.auth2.BaseView
import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.response.CatalogFeaturedCategoryListModel

interface CatalogView : BaseView {
    fun hideProgress()
    fun showFeaturedCategories(categoryList: List<CatalogFeaturedCategoryListModel>)
    fun showQuantityWarning(quantityInput: BrivaTroItemBinding, cartModel: CartModel)
    fun updateCartItem(cartModel: CartModel)
    fun addToCart(cartModel: CartModel)
    fun removeCartItem(catalogProduct: CatalogCategoryProductModel, cartModel: CartModel)
    fun updateCartQuantity(product: CatalogCategoryProductModel, cartModel: CartModel)
    fun showCartItemDialog(quantityInput: BrivaTroItemBinding, cartModel: CartModel)
    /**
     * Receives the number of vouchers returned, zero for an empty list.
     */
    fun showVoucherCount(size: Int)
}
