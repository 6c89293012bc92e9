package app.payment

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.response.DonationDriveConfirmationResponse

/**
 * The donation checkout: payment methods, P-Wallet balance, payment page URL and the result.
 */
interface PaymentView : BaseView {
    fun showPayments(response: List<PaymentModel>)
    fun showWalletBalance(balance: String)
    fun showText(text: String)
    fun showDonationConfirmation(response: DonationDriveConfirmationResponse)
}
