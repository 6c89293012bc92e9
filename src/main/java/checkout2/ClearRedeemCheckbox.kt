/*
 * A no-argument callback that unchecks the checkout screen's redeem switch and always returns true
 * when invoked.
 */
package checkout2

import app.binding.ActivityCheckoutBinding
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutActivity

class ClearRedeemCheckbox(private val activity: CheckoutActivity) : (() -> Boolean) {

    override fun invoke(): Boolean {
        (activity.binding as ActivityCheckoutBinding).checkoutRedeemSwitch.isChecked = false
        return true
    }

}
