package app.model

import kotlin.jvm.functions.Function0

/**
 * Stateless singleton; invoking it does nothing beyond returning true.
 */
object TrueSupplier : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
