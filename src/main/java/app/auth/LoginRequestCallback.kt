package app.auth

import app.network.ApiCall
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.LoginRequest
import com.bridetix.puregold.global.pojo.request.RegisterRequest

/**
 * Runs after registration succeeds. The response body is not used.
 */
class LoginRequestCallback(
    call: ApiCall<Any>,
    private val presenter: AuthPresenter,
    private val registerRequest: RegisterRequest,
    view: AuthView
) : ApiCallback<Any>(call, view) {

    override fun onSuccess(i: Int, s: Any, message: String?) {
        // Log in right after registering, using the same credentials
        val request = LoginRequest(
            registerRequest.customer.email, registerRequest.customer.password
        ).apply {
            checkIfTemp = 0
            // The push token is set only when one is stored.
            PreferencesStore.getInstance().firebaseToken?.let { firebaseToken = it }
        }
        val loginCall = presenter.apiClient.login(request)
        // The login result is handled in LoginResponseCallback.
        loginCall.enqueue(LoginResponseCallback(loginCall, presenter, presenter.view))
    }
}
