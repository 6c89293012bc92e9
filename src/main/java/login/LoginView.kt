/*
 * Screen contract for the change-password hand-off and the end of login.
 */
package login

import app.auth2.BaseView

interface LoginView : BaseView {

    fun openChangePassword(email: String, password: String, token: String)

    fun onLoginFinished()
}
