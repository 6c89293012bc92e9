/*
 * Passes the boolean login state from a successful call straight to the presenter's view.
 */
package app.auth

import app.network.ApiCall
import app.network2.ApiCallback

class LoginStatusCallback(
    call: ApiCall<Boolean>,
    private val presenter: AuthPresenter,
    view: AuthView
) : ApiCallback<Boolean>(call, view) {

    override fun onSuccess(i: Int, loggedIn: Boolean, message: String?) {
        presenter.view.setLoggedIn(loggedIn)
    }
}
