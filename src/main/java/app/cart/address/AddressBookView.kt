/*
 * Callbacks the address-book presenter and its response callbacks use to show addresses, open a
 * cart, report missing addresses, confirm deletions and set loading.
 */
package app.cart.address

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.AddressBookRecordModel

interface AddressBookView : BaseView {
    fun navigateToCart(recordId: String, cartId: String, empty: Boolean)
    fun showAddresses(addresses:  List<AddressBookRecordModel>)
    fun onAddressMissing(recordId: String)
    fun onRecordDeleted()
    fun setLoading(isForeground: Boolean)
}
