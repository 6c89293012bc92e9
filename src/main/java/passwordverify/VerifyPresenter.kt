package passwordverify

import app.auth2.BasePresenter
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.request.VerifyPasswordRequest
import retrofit2.Call

/**
 * Presenter of the verify-password screen. Its binding posts customers/verifyCurrentPassword with
 * the customer's token and hands the call to VerifyCallback.
 */
class VerifyPresenter(view: VerifyView) : BasePresenter<VerifyView>(view) {

    /** True confirms the password the request carried; a wrong one comes back as a client error. */
    class VerifyCallback(call: Call<Boolean>, private val presenter: VerifyPresenter, private val request: VerifyPasswordRequest) :
        ApiCallback<Boolean>(call, presenter.view) {

        override fun onSuccess(code: Int, data: Boolean, message: String?) {
            if (data) presenter.view.onPasswordVerified(request.currentPassword)
        }
    }
}
