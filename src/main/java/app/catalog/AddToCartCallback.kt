/*
 * Reports a successful add-to-cart call to the presenter's view with the product and cart line
 * given at construction; the response code, body and error message are not read.
 */
package app.catalog

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

class AddToCartCallback(
    call: Call<Any?>,
    private val presenter: CatalogPresenter,
    private val product: CatalogCategoryProductModel,
    private val cartItem: CartModel,
    view: CatalogView
) : ApiCallback<Any?>(call, view) {

    override fun onSuccess(code: Int, body: Any?, errorMessage: String?) {
        presenter.view.onCartItemAdded(product, cartItem)
    }
}
