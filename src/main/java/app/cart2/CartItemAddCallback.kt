/*
 * Hands a successful add-to-cart response to the cart screen. The cart model, vendor item and
 * binding listener are captured at construction and passed to addItem through the presenter's
 * view.
 */
package app.cart2

import app.binding.VendorItemBinding
import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.response.VendorCategory

class CartItemAddCallback(

    apiCall: ApiCall<Any>,

    private val presenter: CartPresenter,

    private val model: CartModel,

    private val item: VendorCategory.VendorItem,

    private val listener: VendorItemBinding,

    view: CartView

) : ApiCallback<Any>(apiCall, view) {

    override fun onSuccess(code: Int, data: Any, message: String?) {

        // The response code, body and message are ignored, so addItem receives only the values
        // captured at construction.
        presenter.view.addItem(
            model, item, listener
        )
    }

}
