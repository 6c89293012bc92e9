/*
 * A no-argument function object whose invoke always returns true.
 */
package account

object ConstantTrueLambda : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
