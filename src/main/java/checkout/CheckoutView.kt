/*
 * Declares what the checkout screen must display for CheckoutPresenter and its callbacks: three
 * kinds of place list, details, cart state, an address mismatch, and the progress and loading
 * indicators.
 */
package checkout

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import com.bridetix.puregold.global.pojo.response.DetailResponse

interface CheckoutView : BaseView {
    fun showPlaces(places: List<AddressBookPlaceModel>)

    fun showDetail(response: DetailResponse)
    fun showProgress()
    fun showAddressMismatch(addressId: String)

    fun showCartItems(uuid: String, cartId: String, cartEmpty: Boolean)
    fun hideProgress()

    fun showAddressBook(list: List<AddressBookPlaceModel>)
    fun showPlaceList(list: List<AddressBookPlaceModel>)

    fun setLoading(flag: Boolean)
}
