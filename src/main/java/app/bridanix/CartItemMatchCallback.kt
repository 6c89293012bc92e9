/*
 * Answers the scan-product request: picks the returned cart line with the product's barcode and
 * passes both to the view.
 */
package app.bridanix

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

class CartItemMatchCallback(
    call: Call<List<CartModel>>,
    private val presenter: BridaNixPresenter,
    private val product: CatalogCategoryProductModel,
    view: BridaNixView
) : ApiCallback<List<CartModel>>(call, view) {
    override fun onSuccess(code: Int, response: List<CartModel>, message: String?) {
        // If no line shares that barcode, !! throws NullPointerException.
        presenter.view.updateCartItem(product, response.find { product.barcode == it.barcode }!!)
    }
}
