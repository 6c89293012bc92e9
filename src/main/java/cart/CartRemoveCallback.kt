/*
 * Once the delete succeeds, tells the view which cart line was removed, ignoring the reply body.
 */
package cart

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

class CartRemoveCallback(call: Call<Any>, private val presenter: CartPresenter, private val model: CartModel, view: CartView) : ApiCallback<Any>(call, view) {
    override fun onSuccess(code: Int, response: Any, message: String?) {
        presenter.view.onCartItemRemoved(model)
    }
}
