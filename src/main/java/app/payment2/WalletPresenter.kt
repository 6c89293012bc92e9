/*
 * doGETBalance sends the customer's token and gives BalanceCallback the flag. BalanceCallback
 * hands the flag back unchanged, together with the first wallet record's balance.
 */
package app.payment2

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.GetWalletDetailsResponse
import retrofit2.Call

class WalletPresenter(view: WalletView) : BasePresenter<WalletView>(view) {

    /**
     * Fetches the customer's P-Wallet balance (customers/wallet/getWalletDetails). isFromPerks is
     * handed back with it.
     */
    fun doGETBalance(isFromPerks: Boolean) {
        // Without a stored token the request is skipped, and showBalance is never called.
        val token = PreferencesStore.provider.getInstance().customerToken ?: return
        // The headers are copied into a mutable map before the call.
        val call = apiService.getWalletDetails(bearerHeader(token).toMutableMap())
        call.enqueue(BalanceCallback(call, this, isFromPerks))
    }

    class BalanceCallback(
        call: Call<List<GetWalletDetailsResponse>>,
        private val presenter: WalletPresenter,
        private val isFromPerks: Boolean
    ) : ApiCallback<List<GetWalletDetailsResponse>>(call, presenter.view) {
        override fun onSuccess(code: Int, data: List<GetWalletDetailsResponse>, message: String) {
            // With no wallet record, the balance shows as 0.00.
            presenter.view.showBalance(data.firstOrNull()?.currentBalance ?: "0.00", isFromPerks)
        }
    }
}
