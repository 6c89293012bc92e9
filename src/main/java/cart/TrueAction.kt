package cart

import kotlin.jvm.internal.Lambda

/**
 * Stateless action that does nothing and always returns true.
 */
public object TrueAction : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return true
    }
}
