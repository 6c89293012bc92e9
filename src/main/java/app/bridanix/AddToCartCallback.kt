/*
 * On success, asks the presenter's view to remove the cart line given at construction; the
 * response body is never read.
 */
package app.bridanix

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

class AddToCartCallback(
    call: Call<Any>,
    private val presenter: BridaNixPresenter,
    private val cartModel: CartModel,
    view: BridaNixView
) : ApiCallback<Any>(call, view) {
    override fun onSuccess(code: Int, response: Any, message: String?) {
        presenter.view.removeCartItem(cartModel)
    }
}
