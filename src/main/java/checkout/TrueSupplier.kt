/*
 * A single shared function object that returns true each time it is invoked.
 */
package checkout

object TrueSupplier : () -> Boolean {
    override fun invoke(): Boolean = true
}
