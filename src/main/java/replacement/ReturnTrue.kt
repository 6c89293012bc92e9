/*
 * Shared function object taking no arguments that always returns true.
 */
package replacement

object ReturnTrue : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
