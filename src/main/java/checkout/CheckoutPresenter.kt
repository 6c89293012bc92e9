/*
 * Issues the checkout screen's network calls, each with a bearer header built from a stored token.
 * When that token is null, a method returns early and sends no request. Results go to callbacks
 * that reach the view through this presenter. submitQuote chains into removeRecord after a
 * successful response. Adding, updating and deleting an address all share FlagCallback, so the
 * view learns only true, false or failure.
 */
package checkout

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.network.ApiCall
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.AddressBookNewUpdateRequest
import com.google.gson.Gson

class CheckoutPresenter(view: CheckoutView) : BasePresenter<CheckoutView>(view) {

    /**
     * setLoading(false) runs before the token check, so it happens even when no request is sent.
     */
    fun submitQuote(recordId: String, quote: String) {
        view.setLoading(false)
        // The quote is sent with customerToken, but removeRecord needs adminToken. If adminToken
        // is null, the quote goes out and no record is removed.
        val token = PreferencesStore.provider.get().customerToken ?: return
        api.sendQuote(BasePresenter.bearerHeader(token), quote)
                .also {
                    it.enqueue(object : ApiCallback<Any>(it, view) {
                        // The response body is ignored, so any successful response triggers the
                        // removal.
                        override fun onSuccess(code: Int, body: Any, errorMessage: String?) = removeRecord(recordId)
                    })
                }
    }

    fun removeRecord(recordId: String) {
        view.setLoading(true)
        val token = PreferencesStore.provider.get().adminToken ?: return
        api.deleteRecord(BasePresenter.bearerHeader(token), recordId)
                .also { it.enqueue(RemoveRecordCallback(it, this, view)) }
    }

    /**
     * Saves a new address book entry (customers/address/0). FlagCallback: true shows progress,
     * which the address form takes as saved; false or a failure hides it.
     */
    fun addAddressBook(request: AddressBookNewUpdateRequest) {
        val token = PreferencesStore.provider.get().customerToken ?: return
        // The request is serialised to JSON by a new Gson and sent as a string.
        api.setDefaultAddress(BasePresenter.bearerHeader(token), Gson().toJson(request))
                .also { it.enqueue(FlagCallback(it, this, view)) }
    }

    /** Saves the entry under addressBookId (customers/address/{id}); same callback as addAddressBook. */
    fun updateAddressBook(request: AddressBookNewUpdateRequest, addressBookId: String) {
        val token = PreferencesStore.provider.get().customerToken ?: return
        api.updateAddress(BasePresenter.bearerHeader(token), Gson().toJson(request), addressBookId)
                .also { it.enqueue(FlagCallback(it, this, view)) }
    }

    /** Deletes the entry (addresses/{id}); same callback as addAddressBook. */
    fun removeAddressBook(addressBookId: String) {
        val token = PreferencesStore.provider.get().customerToken ?: return
        api.deleteAddress(BasePresenter.bearerHeader(token), addressBookId)
                .also { it.enqueue(FlagCallback(it, this, view)) }
    }

    /**
     * Maps the outcome the same way FlagCallback does: true shows progress, while false or a
     * failure hides it.
     */
    class RemoveRecordCallback(call: ApiCall<Boolean>, val presenter: CheckoutPresenter, view: CheckoutView)
        : ApiCallback<Boolean>(call, view) {
        override fun onFailure(call: retrofit2.Call<Boolean>, throwable: Throwable) {
            // The base failure handling runs first, then progress is hidden.
            super.onFailure(call, throwable)
            presenter.view.hideProgress()
        }

        override fun onSuccess(code: Int, body: Boolean, errorMessage: String?) {
            if (body)
                presenter.view.showProgress()
            else
                presenter.view.hideProgress()
        }
    }
}
