/*
 * Tells the view a record was deleted only when the delete request succeeds with a true body;
 * false leads to no view call.
 */
package app.cart.address

import app.network.ApiCall
import app.network2.ApiCallback

class DeleteResultCallback(call: ApiCall<Boolean>, val presenter: AddressBookPresenter, view: AddressBookView) :
        ApiCallback<Boolean>(call, view){
    override fun onSuccess(code: Int, result: Boolean, message: String?) {
        if(result)
            presenter.view.onRecordDeleted()
    }
}
