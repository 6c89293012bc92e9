/*
 * Screen contract for the loyalty card: one method shows card details, the other shows a card
 * application record.
 */
package app.loyalty

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.CardDetailsResponse
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

interface LoyaltyCardView : BaseView {

    fun showCardDetails(cardDetailsResponse: CardDetailsResponse)

    fun showLoyaltyCardApplication(loyaltyCardApplicationResponse: LoyaltyCardApplicationResponse)
}
