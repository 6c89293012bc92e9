package loyaltycard

/**
 * A Function0 that always returns true, for callers that need a constant result.
 */
object TrueSupplier :Function0<Any> {
 override fun invoke() = true
}
