/*
 * Singleton zero-argument function object whose invocation always returns true.
 */
package com.bridetix.puregold.ui.activity.picker.orderdetails.list

object AlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean = true
}
