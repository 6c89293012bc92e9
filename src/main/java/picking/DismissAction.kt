package picking

/**
 * Closes the scanned-product-not-in-order message.
 */
object DismissAction : () -> Boolean {
    override fun invoke(): Boolean = true
}
