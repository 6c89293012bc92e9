/*
 * Supplies a predicate that returns true every time it is called.
 */
package com.bridetix.puregold.ui.activity.main.account.update_profile

val AlwaysTrueSupplier: () -> Boolean = {
    true
}
