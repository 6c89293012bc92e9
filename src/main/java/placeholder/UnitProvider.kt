/*
 * Singleton function object whose invocation takes no arguments and does nothing.
 */
package placeholder

object UnitProvider : () -> Unit {
    override operator fun invoke() {}
}
