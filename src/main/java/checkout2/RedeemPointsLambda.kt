/*
 * Handles the points entered for redemption: an empty string unchecks the checkout redeem switch,
 * and any other value opens RedeemOtpActivity for a result, passing the points, the subtotal given
 * at construction and the loyalty card's mobile number in a bundle.
 */
package checkout2

import app.binding.ActivityCheckoutBinding
import android.os.Bundle
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutActivity
import com.bridetix.puregold.ui.activity.main.home.checkout.redeem_otp.RedeemOtpActivity

class RedeemPointsLambda(private val activity: CheckoutActivity, private val subtotal : String) :
    (String) -> Unit {

    override fun invoke(redeemPoints: String) {
        if (redeemPoints.isEmpty()) {
            (activity.binding as ActivityCheckoutBinding).checkoutRedeemSwitch.isChecked = false
        } else {
            activity.navigateForResultWithBundle(
                RedeemOtpActivity::class.java,
                3026,
                Bundle().apply {
                    putString("redeemPoints", redeemPoints)
                    putString("subtotal", subtotal)
                    // customerAccount must be set or the !! throws; with no loyalty card, a null
                    // mobile number is put.
                    putString("mobileNumber", (activity.binding as ActivityCheckoutBinding).customerAccount!!.loyaltyCard?.mobileNumber)
                }
            )
        }
    }

}
