package app.social

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.network.ApiCall
import app.support.LoginStore
import com.bridetix.puregold.global.pojo.request.EmailRequest
import com.bridetix.puregold.global.pojo.request.SocialMediaRequest.Application

class SocialLoginPresenter(activity: SocialLoginView) : BasePresenter<SocialLoginView>(activity) {
    /**
     * The login is saved on the view before the email check. Without an admin token the check goes
     * with an empty one: the server refuses it and the screen fetches a token and sends again.
     */
    fun submitEmailLogin(application: Application, token: String, email: String?) {
        view.saveSocialLogin(application, token, email)
        EmailRequest(email ?: "").let{ request ->
            (LoginStore.instance.adminToken ?: "").let {
                apiService.checkEmail(bearerHeader(it), request).also { call ->
                    call.enqueue(SocialLoginCheckCallback(call, this, application, token, view))
                }
            }
        }
    }

    class SocialLoginCheckCallback(call: ApiCall<Boolean>, val presenter: SocialLoginPresenter, val application: Application, val token: String, view: SocialLoginView) : ApiCallback<Boolean>(call, view){
        override fun onSuccess(code: Int, data: Boolean?, message: String?) {
            // A null body throws here. True goes to onSocialLoginSuccess and false to
            // onSocialLoginFailure, each with the platform's value string.
            if (data!!) {
                presenter.view.onSocialLoginSuccess(application.value, token)
            } else {
                presenter.view.onSocialLoginFailure(application.value, token)
            }
        }
    }
}
