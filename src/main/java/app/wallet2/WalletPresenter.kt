/*
 * Starts the wallet screen's two requests, each with a bearer header built from the stored session
 * token. Each enqueued call goes to a callback that reports to this presenter's view.
 */
package app.wallet2

import app.auth2.BasePresenter
import app.support.PreferencesStore

class WalletPresenter(view: WalletView) : BasePresenter<WalletView>(view) {
    fun loadWalletDetails() {
        val session = PreferencesStore.provider.getSession()
        val token = session.getToken()
        // With no token, nothing is sent and the view is never called.
        if (token != null) {
            val response = apiService.getWalletDetails(bearerHeader(token))
            response.enqueue(WalletDetailsCallback(response, this, view))
        }
    }

    /**
     * Looks up a merchant by the 9-digit code of its QR; MerchantDetailsCallback shows it.
     */
    fun getMerchantDetails(merchantCode: String) {
        val token = PreferencesStore.provider.getSession().getToken() ?: return
        val response = apiService.getMerchantDetails(bearerHeader(token), merchantCode)
        response.enqueue(MerchantDetailsCallback(response, this, view))
    }
}
