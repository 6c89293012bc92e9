/*
 * Retrofit callback for the account details on the wallet PIN screen: on success it passes the
 * customer of the first returned entry to the view, and does nothing when the list is empty or
 * that customer is null.
 */
package verifypin

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DetailResponse
import retrofit2.Call

class PinStatusCallback(
    call: Call<List<DetailResponse>>,
    val presenter: PuregoldWalletPaymentVerifyPinPresenter,
    view: PuregoldWalletPaymentVerifyPinView
) : ApiCallback<List<DetailResponse>>(call, view) {

    override fun onSuccess(code: Int, data: List<DetailResponse>, message: String?) {
        data.firstOrNull()?.customer?.let { presenter.view.onAccountLoaded(it) }
    }
}
