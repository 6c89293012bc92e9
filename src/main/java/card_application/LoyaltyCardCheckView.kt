/*
 * Screen contract for showing a found loyalty card application, which receives the caller's
 * follow-up action as onDone.
 */
package card_application

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.LoyaltyCardCheckApplicationResponse

interface LoyaltyCardCheckView : BaseView {

    fun showLoyaltyCard(success: LoyaltyCardCheckApplicationResponse, onDone: () -> Unit)

}
