package app.otp3

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.OtpValidateResponse

class ValidateOtpCallback(
        call: Call<List<OtpValidateResponse>>,
        private val presenter: OtpPresenter,
        view: OtpView
) : ApiCallback<List<OtpValidateResponse>>(call, view) {

    override fun onSuccess(code: Int, result: Any?, message: String?) {
        // Only the first element decides the result; an empty list throws, and failure gives no
        // view callback.
        if ((result as List<OtpValidateResponse>).first().isSuccess) {
            presenter.view.onOtpVerified()
        }
    }
}
