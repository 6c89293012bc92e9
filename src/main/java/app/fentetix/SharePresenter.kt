package app.fentetix

import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.ZalveNexRetryOrderParams
import com.bridetix.puregold.global.pojo.request.ZalveNexRetryOrderPayload
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse

/**
 * ZalveNexResultObserver reaches the view through this presenter's view property.
 */
class SharePresenter(view: ZalveNexView) : BasePresenter<ZalveNexView>(view) {

    /**
     * Retries a treat whose payment went through but whose order failed; the answer is shown as
     * a new confirmation.
     */
    fun processSale(response: ZalveNexConfirmationResponse) {
        val token = PreferencesStore.instance.customerToken ?: return
        val params = ZalveNexRetryOrderParams(
            response.recipientEmailAddress ?: response.emailAddress,
            response.id.toInt(),
            response.message ?: "",
            response.recipientMobileNumber,
            response.recipientFname,
            response.recipientLname
        )
        val call = apiService.retryTreatsTransaction(bearerHeader(token), ZalveNexRetryOrderPayload(toJson(params)))
        call.enqueue(ZalveNexResultObserver(call, this, view))
    }
}
