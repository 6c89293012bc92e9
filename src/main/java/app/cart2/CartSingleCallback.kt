/*
 * Delivers the first cart response from a successful API call to the cart screen through
 * onCartLoaded.
 */
package app.cart2

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.CartResponse

class CartSingleCallback(

    apiCall: ApiCall<List<CartResponse>>,

    private val presenter: CartPresenter,

    view: CartView

) : ApiCallback<List<CartResponse>>(apiCall, view) {

    override fun onSuccess(_code: Int, data: List<CartResponse>, message: String?) {

        // first() throws NoSuchElementException when the list is empty, and then onCartLoaded is
        // not called.
        presenter.view.onCartLoaded(
            data.first()
        )
    }

}
