package app.profile.listener

import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.ui.activity.main.account.update_profile.UpdateProfileActivity

/**
 * "Confirm" of the change-name warning on the name and mobile screen: the change goes on.
 */
class ConfirmNameListener(
    private val customer: CustomerModel,
    private val activity: UpdateProfileActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        activity.onConfirm()
        return true
    }
}
