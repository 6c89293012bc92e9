package app.model

import kotlin.jvm.functions.Function0

/**
 * Behaves like TrueSupplier: a stateless function that always returns true.
 */
object TrueProvider : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
