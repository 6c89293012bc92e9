/*
 * On a successful call, reports to the view as quantity-updated the cart item given at
 * construction, not anything read from the response.
 */
package mimebex

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

class AddToCartCallback(
    apiCall: ApiCall<Any>,
    private val presenter: BelviViaPresenter,
    private val cartModel: CartModel,
    view: BelviViaView
) : ApiCallback<Any>(apiCall, view) {

    override fun onSuccess(code: Int, response: Any, message: String?) {
        presenter.view.onItemQuantityUpdated(cartModel)
    }
}
