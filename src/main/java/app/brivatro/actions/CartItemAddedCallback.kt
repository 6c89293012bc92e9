/*
 * On success, reports the cart entry given at construction as added; the response body is ignored.
 */
package app.brivatro.actions

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

class CartItemAddedCallback(
    call: ApiCall<Any>,
    private val presenter: BridaNixPresenter,
    private val cartItem: CartModel,
    view: BrivaTroDetailsView
) : ApiCallback<Any>(call, view) {
    override fun onSuccess(code: Int, body: Any?, message: String?) {
        presenter.view.onCartItemAdded(cartItem)
    }
}
