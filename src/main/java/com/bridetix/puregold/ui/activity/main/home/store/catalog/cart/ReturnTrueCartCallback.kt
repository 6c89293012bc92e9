/*
 * A shared callback that does nothing and always returns true.
 */
package com.bridetix.puregold.ui.activity.main.home.store.catalog.cart

object ReturnTrueCartCallback : () -> Boolean {
    override fun invoke(): Boolean = true
}
