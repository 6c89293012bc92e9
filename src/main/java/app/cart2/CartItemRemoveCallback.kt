/*
 * Hands a successful remove-from-cart response to the cart screen. It calls removeItem with the
 * cart model, vendor item and listener captured at construction.
 */
package app.cart2

import app.binding.VendorItemBinding
import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.response.VendorCategory

class CartItemRemoveCallback(

    apiCall: ApiCall<Any>,

    private val presenter: CartPresenter,

    private val model: CartModel,

    private val item: VendorCategory.VendorItem,

    private val listener: VendorItemBinding,

    view: CartView

) : ApiCallback<Any>(apiCall, view) {

    override fun onSuccess(_code: Int, data: Any, message: String?) {

        // The call goes through presenter.view, not through the view given to the base class, and
        // the response body is not read.
        presenter.view.removeItem(model, item, listener)
    }

}
