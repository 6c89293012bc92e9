/*
 * Screen contract for loyalty card results: the first card after a renewal, a matched card or
 * null, and a success signal.
 */
package loyaltycard

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

interface LoyaltyCardView : BaseView {
    fun showFirstCard(response: LoyaltyCardApplicationResponse)
    fun showMatchingCard(response: LoyaltyCardApplicationResponse?)
    fun showSuccess()
}
