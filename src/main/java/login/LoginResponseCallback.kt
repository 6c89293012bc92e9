/*
 * Handles a first login response. If the first entry reports a temporary password, the view opens
 * the change-password screen with the request's email and password and the returned token.
 * Otherwise the same request is sent again through LoginPresenter.login.
 */
package login

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.request.LoginRequest
import com.bridetix.puregold.global.pojo.response.LoginResponse

class LoginResponseCallback(
    apiCall: ApiCall<List<LoginResponse>>?,
    private val presenter: LoginPresenter,
    private val loginRequest: LoginRequest,
    view: LoginView?
) : ApiCallback<List<LoginResponse>>(apiCall!!, view!!) {

    public override fun onSuccess(code: Int, response: List<LoginResponse>, message: String?) {
        if (response.first().isTempPassword) {
            presenter.view.openChangePassword(
                loginRequest.email,
                loginRequest.password,
                response.first().token
            )
            return
        }
        presenter.login(loginRequest)
    }

}
