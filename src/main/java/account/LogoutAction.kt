package account

/** The logout confirmation's answer on the account tab: logs the customer out, then closes the dialog. */
class LogoutAction(private val fragment: AccountFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        AccountPresenter(fragment).logout()
        return true
    }
}
