/*
 * A no-argument Boolean function whose invoke always returns true.
 */
package app.cart4

object ConstantTrueSupplier : () -> Boolean {
    override fun invoke() = true
}
