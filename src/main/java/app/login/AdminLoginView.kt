/*
 * View contract for admin login, told when login succeeds.
 */
package app.login

import app.auth2.BaseView

interface AdminLoginView : BaseView {
    fun onLoginSuccess()
}
