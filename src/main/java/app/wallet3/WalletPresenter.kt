package app.wallet3

import app.auth2.BasePresenter
import app.support.PreferencesStore

/**
 * The wallet callbacks reach the cash-in view through this presenter.
 */
class WalletPresenter(view: WalletView) : BasePresenter<WalletView>(view) {

    /**
     * Loads the cash-in methods (online top-up, over-the-counter code).
     */
    fun walletPaymentMethods() {
        val token = PreferencesStore.instance.customerToken ?: return
        val call = apiService.getWalletPaymentMethods(bearerHeader(token))
        call.enqueue(WalletPaymentMethodsCallback(call, this, view))
    }
}
