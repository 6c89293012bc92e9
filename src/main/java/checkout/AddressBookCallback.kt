/*
 * Completes an address book request for checkout: a successful response's place list goes
 * unchanged to the view's showAddressBook, and failures are left to the ApiCallback base class.
 */
package checkout

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.AddressBookPlaceModel
import app.network.ApiCall

class AddressBookCallback(call: ApiCall<List<AddressBookPlaceModel>>,
                          val presenter: CheckoutPresenter, view: CheckoutView)
    : ApiCallback<List<AddressBookPlaceModel>>(call, view) {

    override fun onSuccess(code: Int, body: List<AddressBookPlaceModel>, errorMessage: String?) {
        presenter.view.showAddressBook(body)
    }
}
