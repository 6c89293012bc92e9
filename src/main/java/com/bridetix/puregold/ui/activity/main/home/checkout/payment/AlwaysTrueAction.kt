/*
 * Stateless action that does nothing and always returns true.
 */
package com.bridetix.puregold.ui.activity.main.home.checkout.payment

object AlwaysTrueAction : Function0<Boolean> {
    override fun invoke(): Boolean {
        return true
    }
}
