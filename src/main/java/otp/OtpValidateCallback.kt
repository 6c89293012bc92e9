/*
 * Handles an OTP validation response: when the first entry's isSuccess is true, the presenter's
 * view is told the code is verified, and otherwise nothing happens.
 */
package otp

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.OtpValidateResponse

class OtpValidateCallback (
    call : Call<List<OtpValidateResponse>>,
    val presenter : OtpPresenter,
    view : OtpView
) : ApiCallback<List<OtpValidateResponse>>(call, view) {

    override fun onSuccess(
        code: Int,
        result: List<OtpValidateResponse>,
        message: String?
    ) {
        val otpValidateResponse = result.first()

        if (otpValidateResponse.isSuccess) {
            presenter.view.onOtpVerified()
        }
    }
}
