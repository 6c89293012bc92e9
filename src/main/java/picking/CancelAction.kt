package picking

/**
 * "Cancel" of the product-not-in-order dialog: only closes it.
 */
object CancelAction : () -> Boolean {
    override fun invoke(): Boolean = true
}
