/*
 * Callback targets for the payment screen. Each method is called by one ZalveNex callback; for
 * example, ZalveNexWalletBalanceCallback calls showBalance with the first currentBalance or null,
 * and ZalveNexAmountCallback calls showAmount.
 */
package zalvenex

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse
import com.bridetix.puregold.global.pojo.response.ZalveNexDordatecPaymentResponse

interface ZalveNexView : BaseView {
    fun showConfirmation(response: ZalveNexConfirmationResponse)
    fun showAmount(amount: Int)
    fun showPaymentModels(models: List<PaymentModel>)
    fun showBalance(balance: String?)
    fun showDordatecPaymentResult(response: ZalveNexDordatecPaymentResponse)
    fun showPaymentResult(result: String)
}
