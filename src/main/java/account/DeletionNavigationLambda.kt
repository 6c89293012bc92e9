package account

import com.bridetix.puregold.ui.activity.main.account.account_deletion.AccountDeletionActivity

/** Opens the account deletion screen in its confirmation mode (the reasons and the request). */
class DeletionNavigationLambda(val account: AccountFragment) : Function0<Unit> {
    override fun invoke() {
        // Navigates through the host activity of the captured fragment.
        account.getHostActivity().navigateWithBundle(android.os.Bundle().apply {
            putBoolean("forConfirmation", true)
        }, AccountDeletionActivity::class.java)
    }
}
