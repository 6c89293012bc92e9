/*
 * Action that does nothing except return true when invoked.
 */
package com.bridetix.puregold.ui.activity.main.home.store

object NoOpAction : Function0<Boolean> {
    override fun invoke(): Boolean {
        return true
    }
}
