/*
 * A singleton no-argument function that returns true on every call.
 */
package com.bridetix.puregold.ui.activity.password.verify

object AlwaysTrueLambda : () -> Boolean {
    override fun invoke(): Boolean =
        true
}
