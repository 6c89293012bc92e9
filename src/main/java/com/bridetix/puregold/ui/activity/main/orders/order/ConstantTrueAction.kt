/*
 * A no-argument callback that always returns true and has no side effect.
 */
package com.bridetix.puregold.ui.activity.main.orders.order

object ConstantTrueAction : () -> Boolean {
    override fun invoke(): Boolean = true
}
