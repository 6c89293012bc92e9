/*
 * Screen methods the payment callbacks call with server results.
 */
package payment

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.PaymentModel

interface PaymentView : BaseView {
    /**
     * Used for every payment method except the wallet, which goes to payWithWallet.
     */
    fun openPaymentUrl(res: String)
    fun showPaymentMethods(paymentMethods: List<PaymentModel>)
    fun showWalletBalance(currentBalance: String)
    fun payWithWallet(res: String)
}
