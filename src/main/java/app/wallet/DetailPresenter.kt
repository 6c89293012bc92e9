package app.wallet

import app.auth2.BasePresenter
import app.support.PreferencesStore

class DetailPresenter(view: DetailView) : BasePresenter<DetailView>(view) {

    fun loadDetail() {

        // With no stored customer token, no request is sent and the view is never called.
        val customer = PreferencesStore.getInstance().customerToken ?: return

        val apiCall = apiService.getDetails(bearerHeader(customer))

        apiCall.enqueue(DetailCallback(apiCall, this, view))
    }

}
