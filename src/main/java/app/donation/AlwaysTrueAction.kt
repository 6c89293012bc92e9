package app.donation

/**
 * Always return true
 */
object AlwaysTrueAction : () -> Boolean {
  /**
   * A handler that consumes every event it receives.
   */
  override fun invoke() =
    true
}
