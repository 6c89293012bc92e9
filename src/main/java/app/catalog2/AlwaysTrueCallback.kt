package app.catalog2

/** Function0 that always returns true. */
object AlwaysTrueCallback : Function0<Boolean> {
    /**
     * No side effects. It only returns true.
     */
    override fun invoke(): Boolean = true
}
