/*
 * Once the server accepts a cart update, tells the view to remove the item, passing the product
 * and cart entry captured at construction; the response body is unused.
 */
package app.catalog2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

internal class CartUpdateCallback(call: Call<Any>, private val presenter: CatalogCartPresenter, private val product: CatalogCategoryProductModel, private val cartModel: CartModel, view: CatalogView) : ApiCallback<Any>(call, view) {
    override fun onSuccess(requestCode: Int, data: Any, message: String?) {
        presenter.view.removeCartItem(product, cartModel)
    }

}
