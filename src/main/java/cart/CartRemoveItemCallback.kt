/*
 * Reports a finished quantity update to the view, passing back the same model that
 * CartPresenter.updateCart sent.
 */
package cart

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

class CartRemoveItemCallback(call: Call<Any>, private val presenter: CartPresenter, private val model: CartModel, view: CartView) : ApiCallback<Any>(call, view) {
    override fun onSuccess(code: Int, response: Any, message: String?) {
        // Body ignored; calls onCartUpdated, not onCartItemRemoved as CartRemoveCallback does.
        presenter.view.onCartUpdated(model)
    }
}
