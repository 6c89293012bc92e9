/*
 * Screen contract that PerksPaymentPresenter's callbacks call back into, with one method per
 * request result.
 */
package app.perks

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationFeeResponse
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

interface PerksView : BaseView {

    /**
     * Receives the list exactly as PaymentMethodsCallback gets it, possibly empty.
     */
    fun showPaymentMethods(paymentMethods: List<PaymentModel>)

    // payment request callback
    fun showPaymentToken(token: String)

    // wallet details request callback
    fun showWalletBalance(balance: String)

    // application fee request callback
    fun showApplicationFee(response: LoyaltyCardApplicationFeeResponse)

    /**
     * Called only with the first entry of a non-empty application response.
     */
    fun showApplicationResult(response: LoyaltyCardApplicationResponse)
}
