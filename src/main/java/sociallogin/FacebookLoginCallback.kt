/*
 * Takes a Facebook login result and asks the Graph API for the user's email, then passes the
 * access token and email to LoginPresenter.loginWithSocial. Errors go to the view, and a cancel
 * does nothing.
 */
package sociallogin

import android.os.Bundle
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.bridetix.puregold.global.pojo.request.SocialMediaRequest

class FacebookLoginCallback(
    val presenter: LoginPresenter): FacebookCallback<LoginResult> {


    override fun onSuccess(result: LoginResult) {
        val parameters = Bundle()
        // Only the email field is requested. A null response passes a null email, which the
        // presenter sends as an empty string.
        parameters.putString("fields", "email")

        val graphRequest =
            GraphRequest.newMeRequest(result.accessToken) { jsonObject, _ ->
                presenter.loginWithSocial(
                        SocialMediaRequest.Application.FACEBOOK,
                        result.accessToken.token,
                        jsonObject?.optString("email"))
            }
        graphRequest.parameters = parameters
        graphRequest.executeAsync()
    }

    override fun onCancel() {

    }

    override fun onError(error: FacebookException) {
        presenter.view.showError(error.message)
    }

}
