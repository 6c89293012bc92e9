/*
 * On a successful add-to-cart request, hands the CartModel given at construction to the view; the
 * response body itself is ignored.
 */
package app.catalog2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

internal class AddToCartCallback(call: Call<Any>, private val presenter: CatalogCartPresenter, private val cartModel: CartModel, view: CatalogView) : ApiCallback<Any>(call, view) {

    override fun onSuccess(requestCode: Int, data: Any, message: String?) {
        presenter.view.addToCart(cartModel)
    }

}
