package app.wallet3

import app.network.ApiCall
import app.network2.ApiCallback

class WalletTopUpStringCallback(call: ApiCall<String>,
                                val presenter: WalletPresenter,
                                val code: String,
                                view: WalletView) : ApiCallback<String>(call, view) {

    override fun onSuccess(code: Int, data: String, message: String?) {
        // this.code is the value given at construction, not the HTTP status parameter it shadows.
        presenter.view.showWalletTopUp(data, this.code)
    }
}
