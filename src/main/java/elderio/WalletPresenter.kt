/*
 * Fetches wallet details for the signed-in customer, using a bearer header built from the stored
 * token.
 */
package elderio

import app.auth2.BasePresenter
import app.support.PreferencesStore

class WalletPresenter(view: WalletView) : BasePresenter<WalletView>(view) {

    /**
     * Reloads the P-Wallet balance; WalletDetailsCallback shows it.
     */
    fun fetchWalletDetails() {
        // A missing customer token ends the method before any call is built or enqueued.
        val token = PreferencesStore.instance.customerToken ?: return
        val call = apiService.getWalletDetails(bearerHeader(token))
        call.enqueue(WalletDetailsCallback(call, this, view))
    }
}
