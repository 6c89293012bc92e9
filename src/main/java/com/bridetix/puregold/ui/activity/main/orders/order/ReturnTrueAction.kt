/*
 * Singleton callback that takes nothing and always returns true.
 */
package com.bridetix.puregold.ui.activity.main.orders.order

object ReturnTrueAction : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
