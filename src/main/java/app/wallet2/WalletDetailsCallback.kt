/*
 * Turns the wallet details reply into exactly one view call, either showWalletDetails or
 * showWalletError.
 */
package app.wallet2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.GetWalletDetailsResponse

class WalletDetailsCallback(
    call: Call<List<GetWalletDetailsResponse>>,
    private val presenter: WalletPresenter,
    view: WalletView
) : ApiCallback<List<GetWalletDetailsResponse>>(call, view) {
    override fun onSuccess(i: Int, list: List<GetWalletDetailsResponse>, str: String?) {
        // An empty list shows the wallet error.
        val response = list.firstOrNull()
        // Only a status of 0 counts as success, so any other status shows the error just as an
        // empty list does.
        if (response != null && response.status == 0) {
            presenter.view.showWalletDetails(response)
        } else {
            presenter.view.showWalletError()
        }
    }
}
