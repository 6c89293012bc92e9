/*
 * Calls logout on a new AccountPresenter for the fragment, then returns true.
 */
package account

class AccountDeleteLambda(val account: AccountFragment) : Function0<Boolean> {
    override fun invoke(): Boolean {
        AccountPresenter(account).logout()
        return true
    }
}
