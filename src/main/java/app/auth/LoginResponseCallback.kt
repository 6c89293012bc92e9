/*
 * After a successful login, stores the first returned token, marks the user as not a guest, then
 * runs an authorization check with an empty application.
 */
package app.auth

import app.network.ApiCall
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.LoginResponse

class LoginResponseCallback(
    call: ApiCall<List<LoginResponse>>,
    private val presenter: AuthPresenter,
    view: AuthView
) : ApiCallback<List<LoginResponse>>(call, view) {

    override fun onSuccess(i: Int, response: List<LoginResponse>, message: String?) {
        // first() throws NoSuchElementException if the response list is empty.
        PreferencesStore.getInstance().customerToken = response.first().token
        PreferencesStore.getInstance().isGuest = false
        presenter.submitApplication("")
    }
}
