package app.cart.address

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore

class AddressBookPresenter(view: AddressBookView) : BasePresenter<AddressBookView>(view) {

    fun loadAddresses(){
        view.setLoading(false)

        // Without a customer token nothing is requested and the view gets no callback.
        PreferencesStore.SessionHolder.session().customerToken?.let {
            val p = apiService.getAddressList(BasePresenter.bearerHeader(it))
            p.enqueue(AddressListCallback(p, this, view))
        }
    }

    fun applyQuote(recordId: String, quote: String){

        view.setLoading(false)

        PreferencesStore.SessionHolder.session().customerToken?.let {
            val p = apiService.updateQuote(BasePresenter.bearerHeader(it), quote)
            // The record is deleted only after the quote update succeeds.
            p.enqueue(object : ApiCallback<Any>(p, view){
                override fun onSuccess(code: Int, result: Any, message: String?) {
                    deleteRecord(recordId)
                }
            })
        }

    }

    fun deleteRecord(recordId: String){
        view.setLoading(true)

        // Uses the customer token; if it is absent, no delete request is sent.
        PreferencesStore.SessionHolder.session().customerToken?.let {
            val p = apiService.deleteAddress(BasePresenter.bearerHeader(it), recordId)
            p.enqueue(DeleteResultCallback(p, this, view))
        }
    }
}
