/*
 * A stateless no-argument function object that returns true on every call.
 */
package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing

object BillingTrueSupplier : () -> Boolean {
    override fun invoke() = true
}
