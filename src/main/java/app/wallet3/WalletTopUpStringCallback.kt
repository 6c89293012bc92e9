/*
 * Passes the returned string and the code given at construction to showWalletTopUp.
 */
package app.wallet3

import retrofit2.Call
import app.network2.ApiCallback

class WalletTopUpStringCallback(call: Call<String>,
                                val presenter: WalletPresenter,
                                val code: String,
                                view: WalletView) : ApiCallback<String>(call, view) {

    override fun onSuccess(code: Int, data: String, message: String?) {
        // this.code picks the constructor's string, because the Int parameter named code shadows
        // it.
        presenter.view.showWalletTopUp(data, this.code)
    }
}
