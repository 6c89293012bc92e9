package shoppingcart

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.response.CatalogSubCategoryClassListResponse
import com.bridetix.puregold.global.pojo.response.CatalogSubCategoryListResponse

/**
 * The sub-category screen: its sections (sub-categories of a category, or classes of a
 * sub-category) and the cart lines of their products.
 */
interface CartView : BaseView {
    fun showSubCategories(response: CatalogSubCategoryListResponse)
    fun showSubCategoryClasses(response: CatalogSubCategoryClassListResponse)
    fun onCartItemsChanged(newCartItems: List<CartModel>)
    fun clearCart()
    fun onCartQuantityChanged(cartModel: CartModel)
    fun onProductAdded(product: CatalogCategoryProductModel, cartItem: CartModel)
    fun onProductRemoved(product: CatalogCategoryProductModel, cartModel: CartModel)
    fun showGenericError()
}
