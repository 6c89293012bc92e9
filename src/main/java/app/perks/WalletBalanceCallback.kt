/*
 * Shows the currentBalance of the first wallet details entry on the perks view. An empty list
 * makes first() throw NoSuchElementException instead.
 */
package app.perks

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.GetWalletDetailsResponse

class WalletBalanceCallback(
    call: ApiCall<List<GetWalletDetailsResponse>>,
    private val presenter: PerksPaymentPresenter,
    view: PerksView
) : ApiCallback<List<GetWalletDetailsResponse>>(call, view) {

    override fun onSuccess(i: Int, data: List<GetWalletDetailsResponse>, header: String?) {
        presenter.view.showWalletBalance(data.first().currentBalance)
    }
}
