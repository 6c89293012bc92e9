/*
 * Shows the first wallet-details entry when its status is 0; otherwise it shows a generic error.
 */
package scanpay

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.GetWalletDetailsResponse
import retrofit2.Call

class WalletDetailsCallback(
    call: Call<List<GetWalletDetailsResponse>>,
    val presenter: ScanQrPaymentPresenter,
    view: ScanQrPaymentView
) : ApiCallback<List<GetWalletDetailsResponse>>(call, view) {

    override fun onSuccess(code: Int, data: List<GetWalletDetailsResponse>, message: String?) {
        val response = data.firstOrNull()
        // An empty list and any nonzero status, for example 1, both take the error branch.
        if (response != null && response.status == 0) {
            presenter.view.showWalletDetails(response)
        } else {
            presenter.view.showGenericError()
        }
    }
}
