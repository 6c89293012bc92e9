/*
 * Alert action that cancels the OTP activity's result, then returns true.
 */
package com.bridetix.puregold.ui.activity.main.home.checkout.redeem_otp

class ReturnToCallerAction(private val activity: RedeemOtpActivity) : () -> Boolean {

    override fun invoke(): Boolean {
        activity.activityResult.cancel()
        return true
    }
}
