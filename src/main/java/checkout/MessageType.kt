package checkout

/**
 * The kind of a message shown with DialogHelper.showMessage(message, type): the type stands as the
 * message's button action, which closes the dialog (returns true) and does nothing else.
 */
enum class MessageType : () -> Boolean {
    ERROR;

    override fun invoke(): Boolean = true
}
