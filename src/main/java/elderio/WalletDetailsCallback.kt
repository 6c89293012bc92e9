package elderio

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.GetWalletDetailsResponse

class WalletDetailsCallback(
    apiCall: ApiCall<List<GetWalletDetailsResponse>>,
    val presenter: WalletPresenter,
    view: WalletView
) : ApiCallback<List<GetWalletDetailsResponse>>(
    apiCall, view
) {

    override fun c(
        code: Int,
        response: List<GetWalletDetailsResponse>,
        message: String?
    ) {
        response
            .let { presenter.view.showBalance(it.first().currentBalance) }
    }
}
