/*
 * On a successful social login, stores the returned string as the customer token with its quotes
 * stripped and clears guest mode. It then submits the request's application for an authorization
 * check.
 */
package app.auth

import app.network.ApiCall
import app.network2.ApiCallback
import app.support.FormatUtils
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.SocialMediaRequest

class SocialLoginCallback(
    call: ApiCall<String>,
    private val presenter: AuthPresenter,
    private val socialMediaRequest: SocialMediaRequest,
    view: AuthView
) : ApiCallback<String>(call, view) {

    override fun onSuccess(i: Int, s: String, message: String?) {
        PreferencesStore.getInstance().customerToken = FormatUtils.stripQuotes(s)
        PreferencesStore.getInstance().isGuest = false
        // The !! throws if the request has no application, after the token and guest flag are
        // already saved.
        presenter.submitApplication(socialMediaRequest.application!!)
    }
}
