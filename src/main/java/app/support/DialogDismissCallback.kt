/*
 * Callback that only returns true; DialogHelper's default when a button has no action.
 */
package app.support

object DialogDismissCallback : () -> Boolean {

    override fun invoke(): Boolean {
        return true
    }

}
