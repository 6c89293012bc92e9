/*
 * Callbacks LoginPresenter and its API callbacks use to drive the social login screen, from saving
 * the login to showing results and errors.
 */
package sociallogin

import com.bridetix.puregold.global.pojo.request.SocialMediaRequest
import app.auth2.BaseView

interface LoginView : BaseView {
    fun showLoading()
    fun onLoginSuccess(application: String, token: String)
    fun showEmail(email: String)
    fun saveSocialLogin(app: SocialMediaRequest.Application, token: String, email: String?)
    fun onLoginRequired(application: String, token: String)
    fun onLoginFinished(visible: Boolean)
    fun showError(message: String?)
}
