/*
 * The view contract that displays one loyalty card application response.
 */
package loyalty

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

interface LoyaltyCardConfirmView: BaseView{
    fun showLoyaltyCard(response: LoyaltyCardApplicationResponse)
}
