/*
 * A shared task whose invoke always returns true and has no side effects.
 */
package cart2

object ConstantTrueTask : () -> Boolean {
    override fun invoke(): Boolean = true
}
