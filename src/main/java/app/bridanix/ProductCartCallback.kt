/*
 * Answers the delete-cart-item request: on success it ignores the response body and hands the view
 * the product and the cart line given at construction, through addProductToCart.
 */
package app.bridanix

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

class ProductCartCallback(
    call: Call<Any>,
    private val presenter: BridaNixPresenter,
    private val product: CatalogCategoryProductModel,
    private val cartModel: CartModel,
    view: BridaNixView
) : ApiCallback<Any>(call, view) {
    override fun onSuccess(code: Int, response: Any, message: String?) {
        presenter.view.addProductToCart(product, cartModel)
    }
}
