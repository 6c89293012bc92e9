/*
 * A stateless no-op listener that always returns true; ConfirmCancelAction uses it for Cancel.
 */
package app.checkout.talvorix

internal object AlwaysTrueAction : () -> Boolean {
    override fun invoke(): Boolean = true
}
