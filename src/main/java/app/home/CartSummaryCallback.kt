/*
 * Turns the cart-lines response into view updates and reads only the first record. It sets that
 * record's cart id, its delivery address when the service type is Delivery, and either the number
 * of cart lines or an empty-cart state.
 */
package app.home

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.AddressBookRecordModel
import com.bridetix.puregold.global.pojo.response.CartResponse

class CartSummaryCallback(
    call: Call<List<CartResponse>>,
    val presenter: CartPresenter,
    view: CartView
) : ApiCallback<List<CartResponse>>(call, view) {

    override fun onSuccess(resultCode: Int, data: List<CartResponse>, message: String?) {
        val list = data as List<CartResponse>
        // An empty response shows the empty cart and skips setCartId.
        if (list.isEmpty()) {
            presenter.view.showEmptyCart()
            return
        }
        
        // Set Cart ID
        presenter.view.setCartId(list.first().cartId)

        // Set Delivery Address if applicable
        if (list.first().serviceType == "Delivery") {
            val address = AddressBookRecordModel()
            address.addressBookId = list.first().addressId
            address.barangayId = list.first().barangayId
            address.category = list.first().addressCategory
            presenter.view.setDeliveryAddress(address)
        }

        // Show cart content
        if (list.first().cart.isNotEmpty()) {
            // Counts cart entries, so three lines give showCartItemCount(3). The cart id is
            // already set even when the empty-cart branch below runs.
            presenter.view.showCartItemCount(list.first().cart.size)
        } else {
            presenter.view.showEmptyCart()
        }
    }
}
