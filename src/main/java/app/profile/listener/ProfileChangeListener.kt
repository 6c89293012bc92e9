package app.profile.listener

import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateCustomerProfileSelectorActivity

/**
 * "Confirm" of the change-name warning: the new name is saved.
 */
class ProfileChangeListener(private val activity: UpdateCustomerProfileSelectorActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        activity.submitName()
        return true
    }
}
