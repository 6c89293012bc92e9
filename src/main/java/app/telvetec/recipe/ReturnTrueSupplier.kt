package app.telvetec.recipe

import kotlin.jvm.functions.Function0

/**
 * Stateless callback for the message dialog; it always returns true.
 */
object ReturnTrueSupplier : Function0<Boolean>
{
	override fun invoke() : Boolean {
		return true
	}
}
