/*
 * A donation no-argument action that does nothing and returns true.
 */
package donation3

object DonationTrueAction: () -> Boolean{
    override fun invoke() = true
}
