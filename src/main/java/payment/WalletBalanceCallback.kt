package payment

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.GetWalletDetailsResponse

/**
 * Updates the UI with the current balance of the first wallet entry returned by the API.
 */
class WalletBalanceCallback(
    apiCall: Call<List<GetWalletDetailsResponse>>,
    private val presenter: PaymentPresenter,
    callback: PaymentView
) : ApiCallback<List<GetWalletDetailsResponse>>(apiCall, callback) {
    override fun onSuccess(statusCode: Int, response: List<GetWalletDetailsResponse>, errorMessage: String?) {
        // A null or empty list throws; entries after the first are ignored.
        presenter.view.showWalletBalance(response!!.first().currentBalance)
    }
}
