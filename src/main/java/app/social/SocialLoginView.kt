/*
 * Screen callbacks that the social login presenter and its network callbacks use to report
 * progress, results and errors.
 */
package app.social

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.request.SocialMediaRequest.Application

interface SocialLoginView : BaseView {
    fun hideProgress()
    fun showError(error: String?)
    fun onLoginComplete(token: String)
    fun onLoginRequired(b: Boolean)
    fun onSocialLoginFailure(platform: String, token: String)
    fun onSocialLoginSuccess(platform: String, token: String)
    fun saveSocialLogin(application: Application, token: String, email: String?)
}
