/*
 * Hides the order screen's cancel sheet on each call and always returns true.
 */
package com.bridetix.puregold.ui.activity.main.orders.order

class OrderRefreshAction(private val activity: OrderActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        activity.hideCancelSheet()
        return true
    }
}
