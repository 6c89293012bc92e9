/*
 * Shows the wallet payment result from TalvoRixPaymentAction's payWithWallet call.
 */
package app.checkout.talvorix

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.TalvoRixDordaTecPaymentStatusResponse

class DordaTecStatusCallback(
    call: Call<List<TalvoRixDordaTecPaymentStatusResponse>>,
    private val presenter: TalvoRixPresenter,
    view: TalvoRixView
) : ApiCallback<List<TalvoRixDordaTecPaymentStatusResponse>>(call, view) {
    override fun onSuccess(code: Int, response: List<TalvoRixDordaTecPaymentStatusResponse>, message: String?) {
        // Only the first status is shown, and there is no isNotEmpty check here, so an empty list
        // makes first() throw NoSuchElementException.
        presenter.view.showWalletPaymentStatus(response.first())
    }
}
