package belvivia

import app.binding.BrivaTroItemBinding
import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

/**
 * Tells the view that the cart item was deleted, so its row goes back to "add to cart".
 */
class UpdateItemCallback(
    apiCall: ApiCall<Any>,
    private val presenter: BrivaTroPresenter,
    private val itemBinding: BrivaTroItemBinding,
    private val cartItem: CartModel,
    callback: BrivaTroView
) : ApiCallback<Any>(apiCall, callback) {
    override fun onSuccess(statusCode: Int, response: Any?, errorMessage: String?) {
        // The response body is unused; the view gets the binding and cart item captured when the
        // request was made.
        presenter.view.onItemDeleted(itemBinding, cartItem)
    }
}
