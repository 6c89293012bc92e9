/*
 * Runs an authorization check with the stored customer token and lets ApplicationCallback report
 * the application string back to the view.
 */
package app.auth

import app.auth2.BasePresenter
import app.support.PreferencesStore

class AuthPresenter(
    view: AuthView
) : BasePresenter<AuthView>(view) {

    fun submitApplication(application: String) {
        // With no stored token, no call is made and the view gets no result.
        PreferencesStore.getInstance().customerToken?.let {
            val call = apiClient.checkAuthorization(bearerHeader(it))
            call.enqueue(ApplicationCallback(call, this, application, view))
        }
    }
}
