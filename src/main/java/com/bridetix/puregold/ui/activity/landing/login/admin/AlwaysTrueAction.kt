package com.bridetix.puregold.ui.activity.landing.login.admin

/**
 * A stateless dialog action that does nothing and returns true.
 */
object AlwaysTrueAction : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
