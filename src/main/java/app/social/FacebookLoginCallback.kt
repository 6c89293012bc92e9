package app.social

import android.os.Bundle
import app.camera.PreviewCallbackHub
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult

class FacebookLoginCallback(val presenter: SocialLoginPresenter) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        // Asks the Graph API for the signed-in user's email field only. The result goes to
        // PreviewCallbackHub.
        GraphRequest.newMeRequest(result.accessToken, PreviewCallbackHub(10, result, this, presenter)).also{ request ->
            request.parameters = Bundle().also { params -> params.putString("fields", "email") }
            request.executeAsync()
        }
    }
    override fun onError(error: FacebookException) = presenter.view.showError(error.message!!)
    /**
     * A cancelled login is ignored and shows no error.
     */
    override fun onCancel() {}
}
