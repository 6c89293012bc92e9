/*
 * Handles the wallet payment status response by showing only its first entry on the presenter's
 * view. Any further entries are ignored, and an empty list makes first() throw.
 */
package checkout2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.TalvoRixDordaTecPaymentStatusResponse

class WalletStatusCallback constructor(
    call: Call<List<TalvoRixDordaTecPaymentStatusResponse>>,
    private val presenter: CheckoutPresenter,
    view: PaymentView
) : ApiCallback<List<TalvoRixDordaTecPaymentStatusResponse>>(call, view) {

    override fun onSuccess(
        code: Int,
        result: List<TalvoRixDordaTecPaymentStatusResponse>,
        message: String?
    ) {
        presenter.view.showWalletPaymentStatus(result.first())
    }

}
