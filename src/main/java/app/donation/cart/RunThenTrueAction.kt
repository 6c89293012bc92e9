package app.donation.cart

/**
 * Runs the given action, then returns true.
 */
internal class RunThenTrueAction(
    private val action: () -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        // If action throws, the exception propagates and no value is returned.
        action()
        return true
    }
}
