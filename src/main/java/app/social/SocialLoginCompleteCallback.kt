/*
 * Tells the view that login finished once the customer details call succeeds. The response body is
 * ignored.
 */
package app.social

import app.network.ApiCall
import app.network2.ApiCallback

class SocialLoginCompleteCallback(call: ApiCall<Any>, val presenter: SocialLoginPresenter, val token: String, view: SocialLoginView) : ApiCallback<Any>(call, view){
    override fun onSuccess(code: Int, data: Any?, message: String?) {
        presenter.view.onLoginComplete(token)
    }
}
