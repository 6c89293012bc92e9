/*
 * View contract receiving the list of loyalty card application responses to display.
 */
package loyalty2

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

interface LoyaltyCardsView : BaseView {

    fun showLoyaltyCards(loyaltyCards : List<LoyaltyCardApplicationResponse>)
}
