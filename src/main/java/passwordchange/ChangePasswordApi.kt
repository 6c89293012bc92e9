package passwordchange

import app.auth2.BasePresenter
import app.network2.ApiCallback
import retrofit2.Call

/**
 * Presenter of the change-password screen. Its binding sends the request through `api` (a change
 * with the customer's token, or a reset with the token from a temporary-password login) and hands
 * the call to one of the two callbacks below.
 */
class ChangePasswordApi(view: RequestHandler) : BasePresenter<RequestHandler>(view) {

    /** PUT customers/me/password answered. */
    class ChangePasswordCallback(call: Call<Boolean>, private val presenter: ChangePasswordApi, view: RequestHandler) :
        ApiCallback<Boolean>(call, view) {

        override fun onSuccess(code: Int, data: Boolean, message: String?) {
            if (data) presenter.view.onChangeSuccess()
        }
    }

    /** POST customers/resetPassword answered. */
    class ResetPasswordCallback(call: Call<Boolean>, private val presenter: ChangePasswordApi, view: RequestHandler) :
        ApiCallback<Boolean>(call, view) {

        override fun onSuccess(code: Int, data: Boolean, message: String?) {
            if (data) presenter.view.onChangeSuccess()
        }
    }
}
