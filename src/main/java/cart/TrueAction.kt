/*
 * A no-argument function that always returns true, as Boolean.
 */
package cart

import kotlin.jvm.internal.Lambda

public object TrueAction : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
