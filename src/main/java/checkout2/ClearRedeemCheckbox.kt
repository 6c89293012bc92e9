package checkout2

import app.binding.CheckoutBinding
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutActivity

/**
 * Unchecks the redeem checkbox and always returns true.
 */
class ClearRedeemCheckbox(private val activity: CheckoutActivity) : (() -> Boolean) {

    override fun invoke(): Boolean {
        (activity.binding as CheckoutBinding).redeemCheckbox.isChecked = false
        return true
    }

}
