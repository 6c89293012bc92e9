/*
 * Handles a cart list response for one address: the first cart's addressId is compared with
 * addressId, and the view either opens that cart or reports the address missing.
 */
package app.cart.address

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.CartResponse

class AddressCartCallback(val presenter: AddressBookPresenter, view: AddressBookView, val addressId: String, call: ApiCall<List<CartResponse>>) :
        ApiCallback<List<CartResponse>>(call, view){
    override fun onSuccess(code: Int, result: List<CartResponse>, message: String?) {

        // An empty result list makes first() throw NoSuchElementException, and carts after the
        // first are ignored.
        val cart = result.first()


        if(addressId == cart.addressId)
            presenter.view.navigateToCart(addressId, cart.cartId, cart.cart.isEmpty())
        else
            presenter.view.onAddressMissing(addressId)

    }

}
