/*
 * Function0<Boolean> that always returns true, for any callback slot of that type.
 */
package app.model


object TrueProvider : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
