/*
 * Requests a one-time code for a mobile number and passes the server's reference to the view.
 * requestOtp enqueues the generate call with a GenerateOtpCallback, which reads the first response
 * of the returned list.
 */
package app.otp3

import app.auth2.BasePresenter
import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.request.OtpGenerateRequest
import com.bridetix.puregold.global.pojo.response.OtpGenerateResponse

class OtpPresenter(view: OtpView) : BasePresenter<OtpView>(view) {

    fun requestOtp(mobileNumber: String) {
        val call = api.generateOtp(OtpGenerateRequest(mobileNumber))
        call.enqueue(GenerateOtpCallback(call, this, view))
    }

    class GenerateOtpCallback(
            call: ApiCall<List<OtpGenerateResponse>>,
            private val presenter: OtpPresenter,
            view: OtpView
    ) : ApiCallback<List<OtpGenerateResponse>>(call, view) {

        override fun onSuccess(code: Int, result: List<OtpGenerateResponse>, message: String?) {
            val response = (result as List<OtpGenerateResponse>).first()
            // An unsuccessful response produces no view callback.
            if (response.isSuccess) {
                // The reference goes to the view only when the response reports success.
                presenter.view.onOtpReferenceReceived(response.reference)
            }
        }
    }
}
