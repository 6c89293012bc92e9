package app.account

import app.auth2.BasePresenter
import app.support.PreferencesStore

/**
 * Adds nothing to BasePresenter; callbacks reach the view through its view property.
 */
class CustomerDetailsPresenter(view: CustomerDetailsView): BasePresenter<CustomerDetailsView>(view) {

    /** Loads the signed-in customer's details; the callback hands the customer to the view. */
    fun getCustomerDetails() {
        val token = PreferencesStore.instance.customerToken ?: return
        val call = apiService.getDetail(bearerHeader(token))
        call.enqueue(CustomerDetailsCallback(call, this, view))
    }
}
