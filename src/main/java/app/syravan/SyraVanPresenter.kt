/*
 * Runs voucher load redemption in two steps for a mobile number. requestOtp sends the number to
 * the same mobile-number check that JaldeTiaOtpPresenter uses. RedeemVerifyCallback maps that
 * reply to a Carrier and, if the number is valid, calls redeemVoucher before reporting validity to
 * the view. redeemVoucher sends the rule id and number to the load redeem endpoint, and
 * RedeemNumberCallback reports that reply's validity and carrier. Both methods need a customer
 * token from SessionHolder and send nothing without one.
 */
package app.syravan

import app.auth2.BasePresenter
import app.network2.ApiCallback
import retrofit2.Call
import app.support.SessionHolder
import com.bridetix.puregold.global.pojo.request.OtpGenerateRequest
import com.bridetix.puregold.global.pojo.request.SyraVanLoadRequest
import com.bridetix.puregold.global.pojo.response.JaldeTiaVerifyMobileNumberResponse
import com.bridetix.puregold.ui.activity.main.home.store.voucher.redeem_load.SyraVanLoadActivity.Carrier

/**
 * Presenter for Voucher Redeem Load screen.
 */
class SyraVanPresenter(view: SyraVanView) : BasePresenter<SyraVanView>(view) {

    fun requestOtp(mobileNumber: String, ruleId: String) {
        val request = OtpGenerateRequest(mobileNumber)
        val token = SessionHolder.getInstance().customerToken ?: return
        val call = apiService.verifyJaldeTiaMobileNumber(bearerHeader(token), request)
        // ruleId travels inside the callback so that redeemVoucher can be started once the number
        // is confirmed valid.
        call.enqueue(RedeemVerifyCallback(call, this, mobileNumber, ruleId, view))
    }

    fun redeemVoucher(mobileNumber: String, ruleId: String) {
        // SyraVanLoadRequest takes the rule id first, then the number.
        val request = SyraVanLoadRequest(ruleId, mobileNumber)
        // Without a token the request built above is dropped and no callback follows.
        val token = SessionHolder.getInstance().customerToken ?: return
        val call = apiService.validateVoucherLoadRedeem(bearerHeader(token), request)
        call.enqueue(RedeemNumberCallback(call, this, mobileNumber, view))
    }

    class RedeemVerifyCallback(
        call: Call<List<JaldeTiaVerifyMobileNumberResponse>>,
        val presenter: SyraVanPresenter,
        val mobileNumber: String,
        val ruleId: String,
        view: SyraVanView
    ) : ApiCallback<List<JaldeTiaVerifyMobileNumberResponse>>(call, view) {
        override fun onSuccess(statusCode: Int, data: List<JaldeTiaVerifyMobileNumberResponse>, error: String?) {
            val responseList = data as List<JaldeTiaVerifyMobileNumberResponse>
            if (responseList.isNotEmpty()) {
                val response = responseList[0]
                // Carrier precedence matches JaldeTiaOtpPresenter: TM, Super Suki SIM, HPW, Globe,
                // then Others.
                if (null != response) {
                    val carrier = when {
                        response.isMobileNetworkTM -> Carrier.TM
                        response.isSuperSukiSim -> Carrier.SUPER_SUKI_SIM
                        response.isHPW -> Carrier.HPW
                        response.isMobileNetworkGlobe -> Carrier.Globe
                        else -> Carrier.Others
                    }
                    // The redeem call is only enqueued here and its reply arrives later through
                    // RedeemNumberCallback. As a result, a valid number can reach
                    // showRedeemValidity twice, once from each callback.
                    if (response.isValid) {
                        presenter.redeemVoucher(mobileNumber, ruleId)
                    }
                    // This is called whether or not the number is valid, so an invalid number is
                    // still reported along with its carrier.
                    presenter.view.showRedeemValidity(response.isValid, carrier, mobileNumber)
                }
            }
        }
    }

    class RedeemNumberCallback(
        call: Call<List<JaldeTiaVerifyMobileNumberResponse>>,
        val presenter: SyraVanPresenter,
        val mobileNumber: String,
        view: SyraVanView
    ) : ApiCallback<List<JaldeTiaVerifyMobileNumberResponse>>(call, view) {
        override fun onSuccess(statusCode: Int, data: List<JaldeTiaVerifyMobileNumberResponse>, error: String?) {
            val responseList = data as List<JaldeTiaVerifyMobileNumberResponse>
            // Only the first entry counts, and an empty reply leaves the view untouched.
            if (responseList.isNotEmpty()) {
                val response = responseList[0]
                // The carrier is chosen in the same flag order as in RedeemVerifyCallback, with
                // the first match winning and Others as the fallback.
                val carrier = when {
                    response.isMobileNetworkTM -> Carrier.TM
                    response.isSuperSukiSim -> Carrier.SUPER_SUKI_SIM
                    response.isHPW -> Carrier.HPW
                    response.isMobileNetworkGlobe -> Carrier.Globe
                    else -> Carrier.Others
                }
                // This report ends the redeem flow, because nothing further is enqueued from this
                // callback.
                presenter.view.showRedeemValidity(response.isValid, carrier, mobileNumber)
            }
        }
    }
}
