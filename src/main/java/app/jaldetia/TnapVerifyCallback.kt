/*
 * Handles the reply to the TNAP store-owner check. When the first entry's status is 1, the view is
 * told to open checkout with the number and the amount, which arrives here as tnapCode.
 */
package app.jaldetia

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.JaldeTiaVerifyTnapMobileNumberResponse

class TnapVerifyCallback(
    call: Call<List<JaldeTiaVerifyTnapMobileNumberResponse>>,
    val presenter: JaldeTiaOtpPresenter,
    val mobileNumber: String,
    val tnapCode: String,
    view: JaldeTiaView
) : ApiCallback<List<JaldeTiaVerifyTnapMobileNumberResponse>>(call, view) {
    override fun onSuccess(statusCode: Int, data: List<JaldeTiaVerifyTnapMobileNumberResponse>, error: String?) {
        val responseList = data as List<JaldeTiaVerifyTnapMobileNumberResponse>
        // An empty list or any status other than 1 ends silently, with no view call.
        if (responseList.isNotEmpty() && responseList[0].status == 1) {
            presenter.view.onTnapNumberValidated(mobileNumber, tnapCode)
        }
    }
}
