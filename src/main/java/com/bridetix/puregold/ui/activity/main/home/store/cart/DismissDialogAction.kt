/*
 * Dialog action that always returns true, used for the plain "Try again" dialog.
 */
package com.bridetix.puregold.ui.activity.main.home.store.cart

object DismissDialogAction : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
