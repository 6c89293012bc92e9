/*
 * Requests a one-time code for a mobile number. When the first response entry reports success, its
 * reference is passed to the view.
 */
package otp

import app.auth2.BasePresenter
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.request.OtpGenerateRequest
import com.bridetix.puregold.global.pojo.response.OtpGenerateResponse

class OtpPresenter(
    view: OtpView
) : BasePresenter<OtpView>(view) {

    fun requestOtp(mobileNumber: String?) {
        // A null mobile number is sent as an empty string.
        val call = apiClient.generateOtp(request = OtpGenerateRequest(mobileNumber = mobileNumber.orEmpty()))
        call.enqueue(object : ApiCallback<List<OtpGenerateResponse>>(call, view) {

            override fun onSuccess(code: Int, result: List<OtpGenerateResponse>, message: String?) {
                // Only the first entry is read, and an entry without success leaves the view
                // without any call.
                val otpGenerateResponse = result.first()

                if (otpGenerateResponse.isSuccess) {
                    this@OtpPresenter.view.showReference(reference = otpGenerateResponse.reference)
                }
            }
        })
    }
}
