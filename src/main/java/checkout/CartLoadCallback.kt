/*
 * Checks a loaded cart against the address it was requested for. A matching addressId calls
 * showCartItems with the cart id and whether the cart is empty. Any other id calls
 * showAddressMismatch.
 */
package checkout

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.CartResponse
import app.network.ApiCall

class CartLoadCallback(val presenter: CheckoutPresenter, view: CheckoutView,
                       val addressId: String,
                       call: ApiCall<List<CartResponse>>)
    : ApiCallback<List<CartResponse>>(call, view) {

    override fun onSuccess(code: Int, body: List<CartResponse>, errorMessage: String?) {
        // Only the first response entry is read, and first() throws NoSuchElementException on an
        // empty list.
        val cartResponse = body.first()
        if (addressId == cartResponse.addressId)
            presenter.view.showCartItems(addressId, cartResponse.cartId, cartResponse.cart.isEmpty())
        else
            presenter.view.showAddressMismatch(addressId)
    }
}
