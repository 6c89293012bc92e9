package app.donation.cart

/**
 * Action that always returns true.
 */
internal object AlwaysTrueAction : () -> Boolean {
    /**
     * Has no state or side effects, so one shared instance serves every caller.
     */
    override fun invoke(): Boolean = true
}
