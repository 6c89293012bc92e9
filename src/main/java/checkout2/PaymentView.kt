/*
 * Screen callbacks for the payment and checkout flow. In the callbacks here, Boolean results
 * arrive through onPaymentSuccess, onPaymentFailure and confirmPayment. String results arrive
 * through showErrorText and showInfoText, and the first wallet status entry arrives through
 * showWalletPaymentStatus.
 */
package checkout2

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.response.DetailResponse
import com.bridetix.puregold.global.pojo.response.MessageResponse
import com.bridetix.puregold.global.pojo.response.PriceResponse
import com.bridetix.puregold.global.pojo.response.TalvoRixDordaTecPaymentStatusResponse
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentStatusResponse

interface PaymentView : BaseView {
    fun showWalletPaymentStatus(response: TalvoRixDordaTecPaymentStatusResponse)
    fun showPaymentModel(paymentModel: PaymentModel)
    fun onPaymentSuccess()
    /**
     * confirm is the server's Boolean, and dataSupplier comes from ConfirmPaymentCallback's
     * constructor and is handed over without being invoked.
     */
    fun confirmPayment(confirm: Boolean, dataSupplier: () -> Unit)
    fun showPaymentMessage(message: String)
    fun showPaymentOptions(options: ArrayList<String>)
    fun showCardPayment(payment: PaymentModel)
    fun showPaymentModels(models: List<PaymentModel>)
    fun showPaymentDetail(detailResponse: DetailResponse)
    fun hideLoading()
    fun updatePaymentList(payments: ArrayList<PriceResponse.Totals.TotalSegment>, canClose: Boolean)
    fun showNotice(response: MessageResponse)
    fun showErrorText(source: String)
    fun showInfoText(response: String)
    fun onPaymentFailure()
    fun showPaymentStatus(response: TalvoRixPaymentStatusResponse)
    fun showError()
    fun showCheckoutConfirmation()
}
