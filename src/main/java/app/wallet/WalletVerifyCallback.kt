/*
 * Reports the result of the read-notification call that DetailPresenter sends for the wallet
 * customer.
 */
package app.wallet

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel

class WalletVerifyCallback(

    apiCall: Call<Boolean>,

    private val presenter: DetailPresenter,

    private val customer: CustomerAccountModel,

    mView: DetailView

) : ApiCallback<Boolean>(apiCall, mView) {

    override fun onSuccess(code: Int, data: Boolean, message: String?) {

        // A false answer does nothing, and only true passes the captured customer on to
        // onWalletReady.
        if (data) {
            presenter.view.onWalletReady(customer)
        }
    }

}
