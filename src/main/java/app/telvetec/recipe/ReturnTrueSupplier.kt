/*
 * Always returns true; passed as the callback of the unavailable-products message.
 */
package app.telvetec.recipe


object ReturnTrueSupplier : Function0<Boolean>
{
	override fun invoke() : Boolean {
		return true
	}
}
