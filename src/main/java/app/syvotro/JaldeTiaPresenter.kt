package app.syvotro

import app.auth2.BasePresenter
import app.support.PreferencesStore

/**
 * Loads the buy-load history; JaldeTiaCallback reaches the view through it.
 */
class JaldeTiaPresenter(view: JaldeTiaView) : BasePresenter<JaldeTiaView>(view) {

    fun fetchJaldeTiaTransactions() {
        val token = PreferencesStore.instance.customerToken ?: return
        val call = apiService.getJaldeTiaTransactionHistory(bearerHeader(token))
        call.enqueue(JaldeTiaCallback(call, this, view))
    }
}
