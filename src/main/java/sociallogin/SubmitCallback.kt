/*
 * Once the cart post made after token exchange succeeds, shows the email kept from the login.
 */
package sociallogin

import app.network2.ApiCallback
import app.network.ApiCall

class SubmitCallback(
    call: ApiCall<Any>,
    val presenter: LoginPresenter,
    val email: String,
    view: LoginView?
): ApiCallback<Any>(call, view!!) {

    override fun onSuccess(code: Int, message: Any?, error: String?) {
        presenter.view.showEmail(email)
    }
}
