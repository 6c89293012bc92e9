/*
 * A no-argument function object whose invoke always returns true.
 */
package account

object ReturnTrueLambda : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
