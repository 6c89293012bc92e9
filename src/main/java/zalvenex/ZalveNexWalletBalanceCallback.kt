/*
 * Feeds the payment screen's wallet balance from a successful wallet-details request enqueued by
 * getWalletBalance.
 */
package zalvenex

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.GetWalletDetailsResponse

class ZalveNexWalletBalanceCallback(
    apiCall: Call<List<GetWalletDetailsResponse>>,
    val presenter: ZalveNexPresenter,
    view: ZalveNexView
) : ApiCallback<List<GetWalletDetailsResponse>>(
    apiCall, view
) {

    override fun onSuccess(
        code: Int,
        response: List<GetWalletDetailsResponse>,
        message: String?
    ) {
        // firstOrNull means an empty list sends null to showBalance instead of throwing; otherwise
        // the first entry's currentBalance is used.
        response
            .let { presenter.view.showBalance(it.firstOrNull()?.currentBalance) }
    }
}
