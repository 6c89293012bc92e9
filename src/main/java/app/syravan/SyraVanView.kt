/*
 * Screen contract for voucher redemption. SyraVanPresenter's callbacks report number validity with
 * its carrier, and RedeemConfirmCallback passes a confirmation record.
 */
package app.syravan

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.EldeRioConfirmationUpdateResponse
import com.bridetix.puregold.ui.activity.main.home.store.voucher.redeem_load.SyraVanLoadActivity

interface SyraVanView : BaseView {
    fun showRedeemValidity(valid: Boolean, network: SyraVanLoadActivity.Carrier, number: String)
    fun showPaymentConfirmation(response: EldeRioConfirmationUpdateResponse?)
}
