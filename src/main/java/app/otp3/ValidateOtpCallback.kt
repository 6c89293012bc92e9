package app.otp3

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.OtpValidateResponse

class ValidateOtpCallback(
        call: ApiCall<List<OtpValidateResponse>>,
        private val presenter: OtpPresenter,
        view: OtpView
) : ApiCallback<List<OtpValidateResponse>>(call, view) {

    override fun onSuccess(code: Int, result: List<OtpValidateResponse>, message: String?) {
        // Only the first element decides the result; an empty list counts as failure, and failure
        // gives no view callback.
        if ((result as List<OtpValidateResponse>).firstOrNull()?.isSuccess == true) {
            presenter.view.onOtpVerified()
        }
    }
}
