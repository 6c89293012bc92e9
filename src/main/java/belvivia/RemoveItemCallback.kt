package belvivia

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

/**
 * Tells the view that the cart item's new quantity was saved.
 */
class RemoveItemCallback(
    apiCall: ApiCall<Any>,
    private val presenter: BrivaTroPresenter,
    private val cartItem: CartModel,
    callback: BrivaTroView
) : ApiCallback<Any>(apiCall, callback) {
    override fun onSuccess(statusCode: Int, response: Any?, errorMessage: String?) {
        // The response body is ignored; the view removes the item captured at construction.
        presenter.view.onItemQuantityUpdated(cartItem)
    }
}
