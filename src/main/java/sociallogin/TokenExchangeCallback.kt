/*
 * Handles the customer token response: it stores the token with quotes stripped and marks the
 * session as not a guest. It then hides the login progress and posts the cart with the new token,
 * chaining SubmitCallback.
 */
package sociallogin

import app.network2.ApiCallback
import app.network.ApiCall
import app.support.PreferencesStore
import app.support.FormatUtils
import app.auth2.BasePresenter

class TokenExchangeCallback(
    call: ApiCall<String>,
    val presenter: LoginPresenter,
    val email: String?,
    view: LoginView?
): ApiCallback<String>(call, view!!) {

    override fun onSuccess(code: Int, message: String, error: String?) {
        PreferencesStore.getInstance().apply {
            customerToken  = FormatUtils.stripQuotes(message)
            setGuestLogin(false)
        }
        presenter.apply {
            view.onLoginFinished(false)
            val call = apiService.postMyCart(
                BasePresenter.bearerHeader(PreferencesStore.getInstance().customerToken!!))
            // email must not be null here, or the !! throws.
            call.enqueue(SubmitCallback(call, presenter, email!!, view))
        }
    }
}
