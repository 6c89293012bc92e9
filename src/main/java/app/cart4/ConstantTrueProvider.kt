/*
 * A function object whose invoke returns true every time.
 */
package app.cart4

object ConstantTrueProvider : () -> Boolean {
    override fun invoke() = true
}
