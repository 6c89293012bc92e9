/*
 * Stateless Function0 that always returns true and does nothing else.
 */
package loyaltycard

object DismissAction :Function0<Boolean> {
 override fun invoke() = true
}
