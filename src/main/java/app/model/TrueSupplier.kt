/*
 * Same behaviour as TrueProvider: a callback that always answers true.
 */
package app.model


object TrueSupplier : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
