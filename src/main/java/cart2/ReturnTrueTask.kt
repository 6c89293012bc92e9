package cart2

/**
 * Does nothing and always returns true, for callers that need a () -> Any.
 */
object ReturnTrueTask : () -> Any {
    override fun invoke(): Any = true
}
