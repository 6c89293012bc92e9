/*
 * Action that unchecks the checkout redeem switch only when the API error message exactly matches
 * the redeemed-points-exceed-amount-due text. Any other message changes nothing, and the action
 * always returns true.
 */
package com.bridetix.puregold.ui.activity.main.home.checkout

import app.binding.ActivityCheckoutBinding
import com.bridetix.puregold.global.api.ApiError

class ResetLoyaltyPointsAction(val error: ApiError, val activity: CheckoutActivity) : Function0<Boolean> {
    override fun invoke(): Boolean {
        if (error.message == "The loyalty points you redeemed is greater than your total amount due.") {
            (activity.binding as ActivityCheckoutBinding).checkoutRedeemSwitch.isChecked = false
        }

        return true
    }
}
