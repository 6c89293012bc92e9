/*
 * Completes a social login once the server returns a customer token. The token is stored, the
 * store is marked non-guest and the social login is saved. Customer details are then requested,
 * and their success reaches the view through SocialLoginCompleteCallback.
 */
package app.social

import app.auth2.BasePresenter
import app.network.ApiCall
import app.network2.ApiCallback
import app.support.FormatUtils
import app.support.LoginStore

class SocialLoginTokenCallback(call: ApiCall<String>, val application: String, val token: String, val presenter: SocialLoginPresenter, view: SocialLoginView) : ApiCallback<String>(call, view){
    override fun onSuccess(code: Int, data: String, message: String?) {
        LoginStore.instance.also { s ->
            s.setCustomerToken(FormatUtils.stripQuotes(data))
            s.setGuestLogin(false)
            s.saveSocialLogin(application, token)
        }.also {
            // The view gets onLoginRequired(false) before the details request is sent. That
            // request runs only if the store then yields a non-null customer token.
            presenter.view.onLoginRequired(false)
        }.customerToken?.let {
            presenter.apiService
                    .getCustomerDetails(BasePresenter.bearerHeader(it)).also { call ->
                        call.enqueue(SocialLoginCompleteCallback(call, presenter, application, presenter.view))
                    }
        }
    }
}
