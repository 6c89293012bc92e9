/*
 * Final login step: once the cart post succeeds, the view is told login finished, whatever the
 * response body.
 */
package login

import app.network.ApiCall
import app.network2.ApiCallback

class PostLoginCallback(
    apiCall: ApiCall<Any>?,
    private val presenter: LoginPresenter,
    view: LoginView?
) : ApiCallback<Any>(apiCall!!, view!!) {

    override fun onSuccess(code: Int, response: Any, message: String?) {
        presenter.view.onLoginFinished()
    }
}
