/*
 * Results the Perks tracker presenter delivers to its screen: the card number, the issued card and
 * the fee's payment status, each from one reply entry.
 */
package perks

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.DetailResponse
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.global.pojo.response.PerksPaymentStatusResponse

/**
 * Implemented by PerksApplicationFormConfirmationActivity, the Perks application tracker.
 */
interface PerksApplicationFormConfirmationView : BaseView {
    fun showCardNumber(response: DetailResponse)
    fun onApplicationLoaded(response: LoyaltyCardApplicationResponse)
    /**
     * Null when the details reply list was empty.
     */
    fun onApplicationReceived(response: LoyaltyCardApplicationResponse?)
    /**
     * Null when the payment-status reply list was empty.
     */
    fun onPaymentStatus(response: PerksPaymentStatusResponse?)
}
