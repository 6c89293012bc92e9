/*
 * On success, reports the row and cart item given at construction to onItemDeleted. The response
 * body is never read.
 */
package mimebex

import app.binding.BrivaTroItemBinding
import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

class UpdateCartCallback(
    apiCall: ApiCall<Any>,
    private val presenter: BelviViaPresenter,
    private val viewHolder: BrivaTroItemBinding,
    private val cartModel: CartModel,
    view: BelviViaView
) : ApiCallback<Any>(apiCall, view) {

    override fun onSuccess(code: Int, response: Any, message: String?) {
        presenter.view.onItemDeleted(viewHolder, cartModel)
    }
}
