/*
 * Screen contract that the auth callbacks use to show results and login state.
 */
package app.auth

import app.auth2.BaseView

interface AuthView : BaseView {

    fun showApplicationResult(application: String)

    fun setLoggedIn(loggedIn: Boolean)
}
