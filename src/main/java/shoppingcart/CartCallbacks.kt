/*
 * Success handlers for the sub-category screen's catalog and cart calls; each passes its reply, or
 * the context it was built with, to CartPresenter's view. Most reduce a list reply to one entry.
 * The three that are built with a product or a cart line hand that object back to the view
 * unchanged.
 */
package shoppingcart

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.response.CartResponse
import com.bridetix.puregold.global.pojo.response.CatalogSubCategoryClassListResponse
import com.bridetix.puregold.global.pojo.response.CatalogSubCategoryListResponse
import retrofit2.Call

/** The product was scanned into the cart: the view gets the cart line of its barcode. */
class CartCallback(
    call: Call<List<CartModel>>,
    private val presenter: CartPresenter,
    private val product: CatalogCategoryProductModel,
    view: CartView
) : ApiCallback<List<CartModel>>(call, view) {
    override fun onSuccess(code: Int, data: List<CartModel>, message: String?) {
        // Prefers the line whose barcode equals the product's; if none matches, it falls back to
        // the first line, and an empty reply stops here with no callback.
        val cartItem = data.firstOrNull { it.barcode == product.barcode } ?: data.firstOrNull() ?: return
        // Sets oldQuantity to the server's quantity, the same step CartItemsCallback applies to
        // every line.
        cartItem.oldQuantity = cartItem.quantity
        presenter.view.onProductAdded(product, cartItem)
    }
}

/** The customer's cart lines; quantities above 99999 are capped. */
class CartItemsCallback(
    call: Call<List<CartResponse>>,
    private val presenter: CartPresenter,
    view: CartView
) : ApiCallback<List<CartResponse>>(call, view) {
    override fun onSuccess(code: Int, data: List<CartResponse>, message: String?) {
        val cart = data.firstOrNull()?.cart.orEmpty().onEach {
            // The cap comes before the copy, so a line of 150000 ends with quantity and
            // oldQuantity both at 99999.
            if (it.quantity > 99999) it.quantity = 99999
            it.oldQuantity = it.quantity
        }
        // A missing first entry or a null cart still reaches the view, as an empty list.
        presenter.view.onCartItemsChanged(cart)
    }
}

/** The sub-categories of a category, each with its products. */
class CatalogCategoryCallback(
    call: Call<List<CatalogSubCategoryListResponse>>,
    private val presenter: CartPresenter,
    view: CartView
) : ApiCallback<List<CatalogSubCategoryListResponse>>(call, view) {
    override fun onSuccess(code: Int, data: List<CatalogSubCategoryListResponse>, message: String?) {
        // An empty reply gives no callback.
        data.firstOrNull()?.let { presenter.view.showSubCategories(it) }
    }
}

/** The classes of a sub-category, each with its products. */
class CatalogSubCategoryCallback(
    call: Call<List<CatalogSubCategoryClassListResponse>>,
    private val presenter: CartPresenter,
    view: CartView
) : ApiCallback<List<CatalogSubCategoryClassListResponse>>(call, view) {
    override fun onSuccess(code: Int, data: List<CatalogSubCategoryClassListResponse>, message: String?) {
        data.firstOrNull()?.let { presenter.view.showSubCategoryClasses(it) }
    }
}

/** The cart line was deleted: its product is no longer in the cart. */
class CartItemUpdateCallback(
    call: Call<Any>,
    private val presenter: CartPresenter,
    private val product: CatalogCategoryProductModel,
    private val cartItem: CartModel,
    view: CartView
) : ApiCallback<Any>(call, view) {
    override fun onSuccess(code: Int, data: Any, message: String?) {
        // The reply body is ignored; the view gets back the product and line the request was built
        // with.
        presenter.view.onProductRemoved(product, cartItem)
    }
}

/** The new quantity was saved. */
class CartQuantityCallback(
    call: Call<Any>,
    private val presenter: CartPresenter,
    private val cartItem: CartModel,
    view: CartView
) : ApiCallback<Any>(call, view) {
    override fun onSuccess(code: Int, data: Any, message: String?) {
        presenter.view.onCartQuantityChanged(cartItem)
    }
}
