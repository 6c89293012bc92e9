package app.profile.listener

/**
 * "Cancel" of the change-name warning on the name and mobile screen: only closes it.
 */
object NoOpListener : () -> Boolean {
    override fun invoke(): Boolean = true
}
