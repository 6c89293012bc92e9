package belvivia

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.CartResponse

/**
 * Records each cart item's current quantity as its old quantity and passes the cart to the view.
 */
class CartLoadCallback(
    apiCall: ApiCall<List<CartResponse>>,
    private val presenter: BrivaTroPresenter,
    callback: BrivaTroView
) : ApiCallback<List<CartResponse>>(apiCall, callback) {
    override fun onSuccess(statusCode: Int, response: List<CartResponse>?, errorMessage: String?) {
        // Only the first response's cart is shown, and an empty or null response throws. Old
        // quantity is set before the view receives the list.
        presenter.view.showCartItems(response!!.first().cart.onEach {
            it.oldQuantity = it.quantity
        })
    }
}
