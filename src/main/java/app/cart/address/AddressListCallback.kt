/*
 * Passes a fetched address list to the view unchanged; loadAddresses in the presenter creates this
 * callback for its getAddressList call.
 */
package app.cart.address

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.AddressBookRecordModel

class AddressListCallback(call: ApiCall<List<AddressBookRecordModel>>, val presenter: AddressBookPresenter, view: AddressBookView) :
        ApiCallback<List<AddressBookRecordModel>>(call, view){
    override fun onSuccess(code: Int, result: List<AddressBookRecordModel>, message: String?) {
        presenter.view.showAddresses(result)
    }
}
