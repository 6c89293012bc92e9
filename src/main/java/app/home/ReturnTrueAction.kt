/*
 * A zero-argument function whose single shared INSTANCE does nothing except return true.
 */
package app.home

import kotlin.jvm.internal.Lambda

class ReturnTrueAction : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        return true
    }

    companion object {
        @JvmField
        val INSTANCE = ReturnTrueAction()
    }
}
