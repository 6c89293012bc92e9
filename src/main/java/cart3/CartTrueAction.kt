/*
 * A shared no-argument action that does nothing and returns true.
 */
package cart3

object CartTrueAction: () -> Boolean{
    override fun invoke() = true
}
