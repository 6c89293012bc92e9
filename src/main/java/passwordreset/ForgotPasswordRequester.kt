package passwordreset

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.EmailRequest
import retrofit2.Call

/**
 * Sends a temporary password: the email is checked first with the admin token (an expired admin
 * token comes back as a 401 that ForgotActivity answers by fetching a new one and submitting
 * again), then customers/sendTempPassword mails it.
 */
class ForgotPasswordRequester(view: ForgotPasswordView) : BasePresenter<ForgotPasswordView>(view) {

    fun submit(request: EmailRequest) {
        val adminToken = PreferencesStore.instance.adminToken ?: ""
        val call = apiService.checkEmail(bearerHeader(adminToken), request)
        call.enqueue(EmailCheckCallback(call, this, request))
    }

    /** True means the email is still free, so no account has it. */
    class EmailCheckCallback(call: Call<Boolean>, private val presenter: ForgotPasswordRequester, private val request: EmailRequest) :
        ApiCallback<Boolean>(call, presenter.view) {

        override fun onSuccess(code: Int, data: Boolean, message: String?) {
            if (data) {
                presenter.view.onEmailNotRegistered()
            } else {
                val call = presenter.apiService.sendTempPassword(request)
                call.enqueue(TempPasswordCallback(call, presenter))
            }
        }
    }

    class TempPasswordCallback(call: Call<String>, private val presenter: ForgotPasswordRequester) :
        ApiCallback<String>(call, presenter.view) {

        override fun onSuccess(code: Int, data: String, message: String?) {
            presenter.view.onTempPasswordSent(data)
        }
    }
}
