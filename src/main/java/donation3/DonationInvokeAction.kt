/*
 * The donation page size, and a wrapper that runs its action, then returns true.
 */
package donation3

const val DONATION_PAGE_LENGTH = 10

class DonationInvokeAction(private val action: () -> Unit): () -> Boolean{
    override fun invoke() = true.also { action() }
}
