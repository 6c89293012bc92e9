/*
 * Declares the screen callbacks that the catalog presenter's callbacks drive: showing a
 * subcategory or featured category, the not-found state, and cart changes after a quantity update
 * or addition.
 */
package app.catalog

import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.response.CatalogFeaturedCategoryItemListResponse
import com.bridetix.puregold.global.pojo.response.CatalogSubCategoryClassItemListResponse
import app.auth2.BaseView

interface CatalogView : BaseView {
    fun showSubCategoryItem(item: CatalogSubCategoryClassItemListResponse)
    fun showFeaturedCategory(item: CatalogFeaturedCategoryItemListResponse, category: String?)
    fun onQuantityUpdated(updatedItem: CartModel)
    fun showItemNotFound()
    /**
     * Called by CartAddCallback with the returned cart line whose barcode matched the product.
     */
    fun updateCartItem(product: CatalogCategoryProductModel, newItem: CartModel)
    fun onCartItemAdded(product: CatalogCategoryProductModel, newItem: CartModel)
}
