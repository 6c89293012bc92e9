/*
 * Opens the payment confirmation with the first entry of a successful wallet payment reply.
 */
package scanpay

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.WalletPaymentResponse
import retrofit2.Call

class WalletPaymentCallback(
    call: Call<List<WalletPaymentResponse>>,
    val presenter: ScanQrPaymentPresenter,
    view: ScanQrPaymentView
) : ApiCallback<List<WalletPaymentResponse>>(call, view) {

    override fun onSuccess(code: Int, data: List<WalletPaymentResponse>, message: String?) {
        val response = data.firstOrNull()
        // With an empty reply list there is nothing to confirm, so the generic error is shown
        // instead.
        if (response != null) {
            presenter.view.navigateToConfirmation(response)
        } else {
            presenter.view.showGenericError()
        }
    }
}
