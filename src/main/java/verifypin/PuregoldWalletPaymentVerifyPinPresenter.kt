/*
 * Presenter of the wallet payment PIN screen: verifyPin sends the entered PIN with the stored
 * customer token as a bearer header and, once the server accepts it, tells the view through
 * onVerifyClicked.
 */
package verifypin

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.VerifyWalletPinRequest
import com.bridetix.puregold.global.pojo.response.ValidationResponse

class PuregoldWalletPaymentVerifyPinPresenter(view: PuregoldWalletPaymentVerifyPinView) :
    BasePresenter<PuregoldWalletPaymentVerifyPinView>(view) {

    /**
     * Checks the PIN with the server; a wrong or locked PIN comes back as a client error.
     */
    fun verifyPin(request: VerifyWalletPinRequest) {
        // Without a stored customer token no request is sent and the view is not called back.
        val token = PreferencesStore.instance.customerToken ?: return
        val call = apiService.validateWalletPin(bearerHeader(token), request)
        // onSuccess is the only outcome overridden here; every other response is left to
        // ApiCallback with the same view.
        call.enqueue(object : ApiCallback<List<ValidationResponse>>(call, view) {
            override fun onSuccess(code: Int, data: List<ValidationResponse>, message: String?) {
                view.onVerifyClicked()
            }
        })
    }
}
