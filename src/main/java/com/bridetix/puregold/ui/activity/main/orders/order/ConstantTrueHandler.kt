package com.bridetix.puregold.ui.activity.main.orders.order

/**
 * Callback that does nothing and always returns true when invoked.
 */
class ConstantTrueHandler : () -> Any? {
    override fun invoke(): Boolean = true
}
