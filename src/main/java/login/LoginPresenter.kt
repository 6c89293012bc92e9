/*
 * Signs a customer in, then posts the cart. login sets checkIfTemp to 0, adds any stored push
 * token and posts the request. On success, TokenCallback stores the first entry's token, clears
 * the guest flag and sends postMyCart. PostLoginCallback then tells the view that login finished.
 */
package login

import app.auth2.BasePresenter
import app.network.ApiCall
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.LoginRequest
import com.bridetix.puregold.global.pojo.response.LoginResponse

class LoginPresenter(view: LoginView) : BasePresenter<LoginView>(view) {

    private class TokenCallback(
        apiCall: ApiCall<List<LoginResponse>>?,
        private val presenter: LoginPresenter,
        view: LoginView?
    ) : ApiCallback<List<LoginResponse>>(apiCall!!, view!!) {

        public override fun onSuccess(code: Int, response: List<LoginResponse>, message: String?) {
            // first() throws on an empty response list. The token is stored before the cart call
            // because that call reads it back from the store.
            PreferencesStore.provider.instance.customerToken = response.first().token
            PreferencesStore.provider.instance.setIsGuestLogin(false)

            PreferencesStore.provider.instance.customerToken?.let {
                val call = presenter.apiService.postMyCart(BasePresenter.bearerHeader(it))
                call.enqueue(
                    PostLoginCallback(call, presenter, presenter.view)
                )
            }
        }
    }

    fun login(request: LoginRequest) {
        // This is set to 0 on every call, including the repeat login from LoginResponseCallback.
        request.checkIfTemp = 0
        // The push token is set only when one is stored.
        PreferencesStore.provider.instance.firebaseToken?.let { request.firebaseToken = it }
        val call = apiService.postLogin(request)
        call.enqueue(
            TokenCallback(
                call,
                this,
                view
            )
        )
    }
}
