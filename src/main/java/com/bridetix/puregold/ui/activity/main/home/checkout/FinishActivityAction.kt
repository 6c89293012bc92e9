/*
 * Action that finishes the given CheckoutActivity and always returns true.
 */
package com.bridetix.puregold.ui.activity.main.home.checkout

class FinishActivityAction(val activity: CheckoutActivity) : Function0<Boolean> {
    override fun invoke(): Boolean {
        activity.finish()

        return true
    }
}
