package app.profile.listener

/**
 * "Cancel" of the change-name warning: only closes it.
 */
object DialogCallbacks : () -> Boolean {
    override fun invoke(): Boolean = true
}
