/*
 * Handles a successful OTP validation call by telling the presenter's view that the OTP was
 * validated, but only when the first response reports success.
 */
package app.otp

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.OtpValidateResponse

class OtpValidateCallback(
    apiCall: Call<List<OtpValidateResponse>>,
    val presenter: OtpGeneratePresenter,
    view: OtpView
) : ApiCallback<List<OtpValidateResponse>>(apiCall, view) {

    override fun onSuccess(statusCode: Int, data: List<OtpValidateResponse>, message: String?) {
        val responseList = data as List<OtpValidateResponse>
        // An empty list makes first() throw, and the view is then not told anything.
        val response = responseList.first()
        if (response.isSuccess) {
            presenter.view.onOtpValidated()
        }
    }
}
