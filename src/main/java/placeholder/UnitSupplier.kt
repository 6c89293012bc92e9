/*
 * Singleton no-op function of type () -> Unit; invoking it does nothing.
 */
package placeholder

object UnitSupplier : () -> Unit {
    override operator fun invoke() {}
}
