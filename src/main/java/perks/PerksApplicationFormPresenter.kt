package perks

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.PerksPaymentStatusParams
import com.bridetix.puregold.global.pojo.response.DetailResponse
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.global.pojo.response.PerksPaymentStatusResponse

/**
 * Presenter of the Perks application tracker: the fee's payment status
 * (loyalty-card/payment-status), the issued card (loyalty-card/application-details) and the
 * customer's card number (customer/cart/branch?option=2). Without a customer token nothing is sent.
 */
class PerksApplicationFormPresenter(view: PerksApplicationFormConfirmationView) :
    BasePresenter<PerksApplicationFormConfirmationView>(view) {

    private fun header(): MutableMap<String, String>? =
        PreferencesStore.getInstance().customerToken?.let { bearerHeader(it) }

    fun checkPayment(applicationId: String) {
        val headers = header() ?: return
        val call = apiService.postLoyaltyCardPaymentStatus(headers, PerksPaymentStatusParams(applicationId))
        call.enqueue(object : ApiCallback<List<PerksPaymentStatusResponse>>(call, view) {
            override fun onSuccess(code: Int, data: List<PerksPaymentStatusResponse>, message: String?) {
                view.onPaymentStatus(data.firstOrNull())
            }
        })
    }

    /** The card of an application whose fee is paid; null when none was issued. */
    fun registerCard(applicationId: Int, cardTypeId: Int) {
        val headers = header() ?: return
        val call = apiService.getLoyaltyCardApplicationDetails(headers, applicationId, cardTypeId)
        call.enqueue(object : ApiCallback<List<LoyaltyCardApplicationResponse>>(call, view) {
            override fun onSuccess(code: Int, data: List<LoyaltyCardApplicationResponse>, message: String?) {
                view.onApplicationReceived(data.firstOrNull())
            }
        })
    }

    /** The customer's account, for the approved card's number. */
    fun fetch() {
        val headers = header() ?: return
        val call = apiService.getCartBranchOptions(headers)
        call.enqueue(object : ApiCallback<List<DetailResponse>>(call, view) {
            override fun onSuccess(code: Int, data: List<DetailResponse>, message: String?) {
                data.firstOrNull()?.let { view.showCardNumber(it) }
            }
        })
    }
}
