/*
 * Answers true on every call, whatever state or input there is.
 */
package com.bridetix.puregold.ui.activity.main.home.services.belvano

object AlwaysTrueAction : () -> Boolean {
    override fun invoke(): Boolean = true
}
