/*
 * Reloads the service or biller behind a failed payment so the view can reopen its form.
 * retryTransaction picks the call by the confirmation's ecpayService, and each callback passes
 * only the first result on.
 */
package billpayment

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.BillerInformation
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse
import com.bridetix.puregold.global.pojo.response.ServiceInformation

class BillPaymentPresenter(view: BillPaymentView) : BasePresenter<BillPaymentView>(view) {

    /**
     * Retry of a failed payment: loads the ecCash service or the biller it was made to, and hands
     * it to the view, which reopens the matching billing form.
     */
    fun retryTransaction(confirmation: DalteTroConfirmationResponse) {
        val token = PreferencesStore.instance.customerToken ?: return
        // Only the exact lowercase "eccash" takes the service path; any other value is looked up
        // as a biller.
        if (confirmation.ecpayService == "eccash") {
            val call = apiService.getEcCashService(bearerHeader(token), confirmation.billerName)
            call.enqueue(object : ApiCallback<List<ServiceInformation>>(call, view) {
                override fun onSuccess(code: Int, data: List<ServiceInformation>, message: String?) {
                    // An empty service list means the view is never called.
                    data.firstOrNull()?.let { view.onServiceSelected(it) }
                }
            })
        } else {
            val call = apiService.getBillerInformation(bearerHeader(token), confirmation.billerName)
            call.enqueue(object : ApiCallback<List<BillerInformation>>(call, view) {
                override fun onSuccess(code: Int, data: List<BillerInformation>, message: String?) {
                    // Takes the first biller's first data entry; an empty list or missing data at
                    // either level means the view is never called.
                    data.firstOrNull()?.data?.firstOrNull()?.let { view.onBillerSelected(it) }
                }
            })
        }
    }
}
