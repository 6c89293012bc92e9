/*
 * Drives the two OTP steps for an OtpView. requestOtp sends the mobile number to generateOtp and
 * passes the returned reference to onOtpGenerated. validateOtp sends a request the caller built,
 * and OtpValidateCallback handles its result. Both calls are enqueued, so their results arrive
 * through ApiCallback after the method returns.
 */
package app.otp

import app.auth2.BasePresenter
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.request.OtpGenerateRequest
import com.bridetix.puregold.global.pojo.request.OtpValidateRequest
import com.bridetix.puregold.global.pojo.response.OtpGenerateResponse

class OtpGeneratePresenter(view: OtpView) : BasePresenter<OtpView>(view) {
    
    fun requestOtp(mobileNumber: String) {
        val request = OtpGenerateRequest(mobileNumber)
        val call = apiService.generateOtp(request)
        
        call.enqueue(object : ApiCallback<List<OtpGenerateResponse>>(call, this@OtpGeneratePresenter.view) {
            override fun onSuccess(statusCode: Int, data: List<OtpGenerateResponse>, message: String?) {
                val responseList = data as List<OtpGenerateResponse>
                // first() throws NoSuchElementException if the server returns an empty list.
                val response = responseList.first()
                // A response that is not a success gives no view callback at all.
                if (response.isSuccess) {
                    view.onOtpGenerated(response.reference)
                }
            }
        })
    }

    fun validateOtp(request: OtpValidateRequest) {
        val call = apiService.validateOtp(request)
        // The callback reaches the view through this presenter's view property.
        call.enqueue(OtpValidateCallback(call, this, view))
    }
}
