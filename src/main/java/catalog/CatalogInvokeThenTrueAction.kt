package catalog

/** A dialog button that runs the pending action and then closes the dialog (returns true). */
class CatalogInvokeThenTrueAction(private val callback: () -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        callback()
        return true
    }
}
