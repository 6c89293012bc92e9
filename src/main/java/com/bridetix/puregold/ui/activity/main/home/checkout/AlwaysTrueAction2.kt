package com.bridetix.puregold.ui.activity.main.home.checkout

/**
 * No-op action; invoking it only returns true.
 */
object AlwaysTrueAction2 : Function0<Boolean> {
    override fun invoke(): Boolean {
        return true
    }
}
