/*
 * Passes the cart list returned by the API to the cart screen, together with the binding listener
 * captured at construction.
 */
package app.cart2

import app.binding.VendorItemBinding
import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

class CartListCallback(

    apiCall: ApiCall<List<CartModel>>,

    private val presenter: CartPresenter,

    private val listener: VendorItemBinding,

    view: CartView

) : ApiCallback<List<CartModel>>(apiCall, view) {

    override fun onSuccess(_code: Int, data: List<CartModel>, message: String?) {

        // The whole list goes to showCart unchanged, including an empty one.
        presenter.view.showCart(data, listener)
    }

}
