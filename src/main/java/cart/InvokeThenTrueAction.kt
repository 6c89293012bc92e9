/*
 * Wraps a no-argument action so that running it also returns true.
 */
package cart

import kotlin.jvm.internal.Lambda

class InvokeThenTrueAction(private val action: Function0<Unit>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        action.invoke()
        return true
    }
}
