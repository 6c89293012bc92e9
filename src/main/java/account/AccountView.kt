/*
 * Lists the calls that AccountPresenter and the response callbacks make on the account screen,
 * which AccountFragment implements.
 */
package account

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel
import com.bridetix.puregold.global.pojo.response.Apar
import com.bridetix.puregold.global.pojo.response.KycDetailsResponse

/** View contract for the account screen. */
interface AccountView : BaseView {
    /**
     * Callers invoke it just before setSubscribed when flipping the switch back, so that change
     * sends no subscription request.
     */
    fun suppressNextToggle()

    fun setSubscribed(subscribed: Boolean)

    fun openVoucherList()

    /** Posts whether the account badge should show. */
    fun postBadgeEvent(hasBadge: Boolean)

    /** Shows the loaded account details. */
    fun showAccountDetails(
        model: CustomerAccountModel,
        kycDetails: KycDetailsResponse,
        profileComplete: Boolean,
        aparResponse: Apar?,
        ongoingScwpdApplicationFlag: Boolean,
        referralCode: String,
        newVoucher: Boolean,
        showSexualOrientationField: Boolean
    )

    /**
     * LoyaltyCardCallback calls it with the first card from its response.
     */
    fun openLoyaltyCard(loyaltyCard: LoyaltyCardModel, combinedName: String)
}
