/*
 * Forwards the wallet payment methods response to the view through the presenter. The list is not
 * filtered, so an empty list is passed on as it is.
 */
package app.wallet3

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.WalletPaymentMethodModel

class WalletPaymentMethodsCallback(call: Call<List<WalletPaymentMethodModel>>,
                                   val presenter: WalletPresenter,
                                   view: WalletView)

    : ApiCallback<List<WalletPaymentMethodModel>>(call, view) {

        override fun onSuccess(code: Int, data: List<WalletPaymentMethodModel>, message: String?) {
            presenter.view.showPaymentMethods(data)
        }

}
