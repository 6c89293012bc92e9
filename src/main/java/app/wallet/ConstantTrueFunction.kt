/*
 * A stateless function that always returns true, passed as the wallet dialog's callback.
 */
package app.wallet

object ConstantTrueFunction : Function0<Boolean> {

    override fun invoke(): Boolean = true

}
