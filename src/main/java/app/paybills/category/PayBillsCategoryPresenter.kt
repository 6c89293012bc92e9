/*
 * Fetches biller categories with the customer's bearer token.
 */
package app.paybills.category

import app.auth2.BasePresenter
import app.support.PreferencesStore

/**
 * Loads the biller categories; PayBillsCategoryCallback shows them.
 */
class PayBillsCategoryPresenter(view: PayBillsCategoryView) : BasePresenter<PayBillsCategoryView>(view) {

    fun getPayBillsCategories() {
        // Without a stored token, the method returns and nothing is requested or shown.
        val token = PreferencesStore.instance.customerToken ?: return
        val call = apiService.getDalteTroCategories(bearerHeader(token))
        call.enqueue(PayBillsCategoryCallback(call, this, view))
    }
}
