/*
 * Starts two network checks on a mobile number, using the customer token held by SessionHolder,
 * and routes each reply back to the view through a callback. requestOtp sends the number to the
 * mobile-number check, and NumberVerifyCallback then reads the first reply entry, picks a network
 * and reports validity. validateTnapMobileNumber sends the TNAP check, and TnapVerifyCallback
 * forwards the number with its amount. When no token is held, neither method sends anything and
 * the view is never told.
 */
package app.jaldetia

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiClient
import app.network2.ApiCallback
import app.support.SessionHolder
import com.bridetix.puregold.global.pojo.request.JaldeTiaValidateTnapMobileNumberRequest
import com.bridetix.puregold.global.pojo.request.OtpGenerateRequest
import com.bridetix.puregold.global.pojo.response.JaldeTiaVerifyMobileNumberResponse
import com.bridetix.puregold.ui.activity.main.home.services.belvano.JaldeTiaActivity

/**
 * Presenter that verifies the mobile number for JaldeTia.
 */
class JaldeTiaOtpPresenter(view: JaldeTiaView) : BasePresenter<JaldeTiaView>(view) {

    fun requestOtp(mobileNumber: String) {
        val request = OtpGenerateRequest(mobileNumber)
        // With no customer token the method returns before any call is made, so no callback runs
        // and the view gets no update.
        val authToken = SessionHolder.getInstance().customerToken ?: return

        val call = apiService.verifyJaldeTiaMobileNumber(bearerHeader(authToken), request)
        // The callback keeps mobileNumber because showNumberValidity hands the number back to the
        // view alongside the reply's result.
        call.enqueue(NumberVerifyCallback(call, this, mobileNumber, view))
    }

    /**
     * Checks that a commercial number belongs to a TNAP store owner; TnapVerifyCallback opens the
     * checkout with it and the chosen amount.
     */
    fun validateTnapMobileNumber(mobileNumber: String, denomination: String) {
        val authToken = SessionHolder.getInstance().customerToken ?: return
        val call = apiService.verifyTnapMobileNumber(bearerHeader(authToken), JaldeTiaValidateTnapMobileNumberRequest(mobileNumber))
        call.enqueue(TnapVerifyCallback(call, this, mobileNumber, denomination, view))
    }

    class NumberVerifyCallback(
        call: Call<List<JaldeTiaVerifyMobileNumberResponse>>,
        val presenter: JaldeTiaOtpPresenter,
        val mobileNumber: String,
        view: JaldeTiaView
    ) : ApiCallback<List<JaldeTiaVerifyMobileNumberResponse>>(call, view) {
        override fun onSuccess(statusCode: Int, data: List<JaldeTiaVerifyMobileNumberResponse>, error: String?) {
            val responseList = data as List<JaldeTiaVerifyMobileNumberResponse>
            // Only the first entry is read, and an empty list produces no view call.
            if (responseList.isNotEmpty()) {
                val response = responseList[0]
                if (null != response) {
                    // The flags are tested in order and the first match wins. A reply flagged both
                    // TM and Globe maps to TM, and a reply with none set maps to Others.
                    val network = when {
                        response.isMobileNetworkTM -> JaldeTiaActivity.JaldeTiaNetwork.TM
                        response.isSuperSukiSim -> JaldeTiaActivity.JaldeTiaNetwork.SUPER_SUKI_SIM
                        response.isHPW -> JaldeTiaActivity.JaldeTiaNetwork.HPW
                        response.isMobileNetworkGlobe -> JaldeTiaActivity.JaldeTiaNetwork.Globe
                        else -> JaldeTiaActivity.JaldeTiaNetwork.Others
                    }
                    presenter.view.showNumberValidity(response.isValid, network, mobileNumber)
                }
            }
        }
    }
}
