package app.social

import android.os.Bundle
import com.bridetix.puregold.global.pojo.request.SocialMediaRequest
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult

class FacebookLoginCallback(val presenter: SocialLoginPresenter) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        // Asks the Graph API for the signed-in user's email field only. The email and the access
        // token go on to the email check.
        GraphRequest.newMeRequest(result.accessToken) { json, _ -> presenter.submitEmailLogin(SocialMediaRequest.Application.FACEBOOK, result.accessToken.token, json?.optString("email")) }.also{ request ->
            request.parameters = Bundle().also { params -> params.putString("fields", "email") }
            request.executeAsync()
        }
    }
    override fun onError(error: FacebookException) = presenter.view.showError(error.message)
    /**
     * A cancelled login is ignored and shows no error.
     */
    override fun onCancel() {}
}
