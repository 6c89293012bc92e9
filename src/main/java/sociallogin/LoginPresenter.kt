package sociallogin

import app.network2.ApiCallback
import app.network.ApiCall
import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.EmailRequest
import com.bridetix.puregold.global.pojo.request.SocialMediaRequest

class LoginPresenter(activity: LoginView): BasePresenter<LoginView>(activity) {

    /**
     * Saves the social login, then asks the server whether the email is available, using the admin
     * token. Without one the check goes with an empty token: the server refuses it and the screen
     * fetches a token and sends again.
     */
    fun loginWithSocial(application: SocialMediaRequest.Application, token: String, email: String?) {
        apply {
            view.saveSocialLogin(application, token, email)

            val request = EmailRequest(email ?: "")
            val adminToken = PreferencesStore.getInstance().adminToken ?: ""
            val call =
                apiService.checkEmailAvailable(bearerHeader(adminToken),
                request)
            call.enqueue(EmailRequestCallback(call, this, application, token, view))
        }
    }

    class EmailRequestCallback(
        call: ApiCall<Boolean>,
        val presenter: LoginPresenter,
        val application: SocialMediaRequest.Application,
        val token: String,
        view: LoginView?
    ): ApiCallback<Boolean>(call, view!!) {

        override fun onSuccess(code: Int, message: Boolean, error: String?) {
            // The body must be a Boolean. true leads to onLoginSuccess and false to
            // onLoginRequired, and both receive the provider value and its token.
            message as Boolean
            if(message) {
                presenter.view.onLoginSuccess(application.value, token)
            } else {
                presenter.view.onLoginRequired(application.value, token)
            }
        }
    }
}
