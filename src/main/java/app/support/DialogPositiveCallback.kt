/*
 * Callback that only returns true; showPositiveAlert's default and negative listener.
 */
package app.support

object DialogPositiveCallback : () -> Boolean {

    override fun invoke(): Boolean {
        return true
    }

}
