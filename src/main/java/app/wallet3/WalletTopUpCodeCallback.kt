/*
 * Shows a generated top-up code. On success only the first response entry goes to showTopUpCode,
 * and an empty list leaves the view untouched.
 */
package app.wallet3

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.GenerateWalletTopUpCodeResponse

class WalletTopUpCodeCallback(call: Call<List<GenerateWalletTopUpCodeResponse>>,
                              val presenter: WalletPresenter,
                              view: WalletView)
    : ApiCallback<List<GenerateWalletTopUpCodeResponse>>(call, view) {

    override fun onSuccess(code: Int, data: List<GenerateWalletTopUpCodeResponse>, message: String?) {
        if (data.size > 0) {
            presenter.view.showTopUpCode(data.get(0))
        }
    }

}
