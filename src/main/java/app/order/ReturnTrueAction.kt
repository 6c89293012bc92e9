/*
 * Shared action of type () -> Any that only returns true.
 */
package app.order

object ReturnTrueAction : () -> Any {
   override fun invoke(): Any {
        return true
   }
}
