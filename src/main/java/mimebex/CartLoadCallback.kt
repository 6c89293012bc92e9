/*
 * Shows the cart of the first response entry. Each item's quantity is first copied into
 * oldQuantity, so every item starts with the two values equal.
 */
package mimebex

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.CartResponse

class CartLoadCallback(
    apiCall: ApiCall<List<CartResponse>>,
    private val presenter: BelviViaPresenter,
    view: BelviViaView
) : ApiCallback<List<CartResponse>>(apiCall, view) {

    public override fun onSuccess(code: Int, response: List<CartResponse>, message: String?) {
        presenter.view.showCart(response.first().cart.onEach { it.oldQuantity = it.quantity })
    }

}
