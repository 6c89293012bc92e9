package app.pin

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.CreateWalletResponse
import fi.PinCodePresenter
import fi.PinView
import retrofit2.Call

/**
 * Answer to creating the wallet with the chosen PIN: the new wallet's id goes to the screen; an
 * answer without a wallet is an error.
 */
class CreatePinCallback(
    call: Call<List<CreateWalletResponse>>,
    private val presenter: PinCodePresenter,
    view: PinView
) : ApiCallback<List<CreateWalletResponse>>(call, view) {
    override fun onSuccess(code: Int, data: List<CreateWalletResponse>, message: String) {
        val wallet = data.firstOrNull()
        if (wallet != null && wallet.walletId.isNotEmpty()) {
            presenter.view.onWalletCreated(wallet.walletId)
        } else {
            presenter.view.onError()
        }
    }
}
