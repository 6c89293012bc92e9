/*
 * Requests one page of products for a category and enqueues a ProductsCallback that passes the
 * result back to this presenter's view.
 */
package app.sollalor

import app.auth2.BasePresenter
import app.network2.ApiClient
import app.support.PreferencesStore

class ZalveNexPresenter(view: ZalveNexProductsView) : BasePresenter<ZalveNexProductsView>(view) {

    fun loadProducts(category: String?, page: Int?) {

        // Without a stored customer token the method returns and no request is made.
        val customer = PreferencesStore.getInstance().customerToken ?: return

        // A null page falls back to 1, while a null category is passed on as it is.
        val call = apiService.getTreatsProducts(
            bearerHeader(customer), category, page ?: 1
        )
        call.enqueue(ProductsCallback(call, this, view))
    }

}
