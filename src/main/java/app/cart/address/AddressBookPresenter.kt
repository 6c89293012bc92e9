/*
 * Sends the address-book requests: listing addresses, updating a quote and deleting a record. Each
 * request is sent only when the session holds a customer token, and it runs asynchronously with
 * its result handed to a callback that reports to the view. applyQuote chains into deleteRecord,
 * so a successful quote update is followed by a delete of the given record.
 */
package app.cart.address

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore

class AddressBookPresenter(view: AddressBookView) : BasePresenter<AddressBookView>(view) {

    fun loadAddresses(){
        view.setLoading(false)

        PreferencesStore.SessionHolder.session().customerToken?.let {
            val call = apiService.getAddressList(BasePresenter.bearerHeader(it))
            call.enqueue(AddressListCallback(call, this, view))
        }
    }

    fun applyQuote(recordId: String, quote: String){

        view.setLoading(false)

        PreferencesStore.SessionHolder.session().customerToken?.let {
            val call = apiService.updateQuote(BasePresenter.bearerHeader(it), quote)
            call.enqueue(object : ApiCallback<Any>(call, view){
                override fun onSuccess(code: Int, result: Any, message: String?) {
                    // recordId is captured from applyQuote and is used only here, once the quote
                    // update succeeds.
                    deleteRecord(recordId)
                }
            })
        }

    }

    fun deleteRecord(recordId: String){
        view.setLoading(true)

        // Uses the customer token; if it is absent, no delete request is sent.
        PreferencesStore.SessionHolder.session().customerToken?.let {
            val call = apiService.deleteAddress(BasePresenter.bearerHeader(it), recordId)
            call.enqueue(DeleteResultCallback(call, this, view))
        }
    }
}
