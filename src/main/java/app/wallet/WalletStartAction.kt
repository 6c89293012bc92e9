/*
 * Decides where the wallet entry point leads. A disabled wallet module shows its message in a
 * dialog. A customer with no wallet ID goes to the get-started screen. Otherwise the email and
 * wallet ID are stored on the activity and the PIN screen is started for a result.
 */
package app.wallet

import android.os.Bundle
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.wallet.get_started.PuregoldWalletGetStartedActivity
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity

class WalletStartAction(

    private val activity: MainActivity

) : Function0<Unit> {

    override fun invoke() {

        // Without loaded toggle settings, nothing happens.
        val settings = activity.moduleToggleSettings ?: return

        if (!settings.moduleWallet.value) {
            // The message of a disabled module holds "title:description".
            val message = settings.moduleWallet.message
            // For example, "Closed:Try later" gives the title "Closed" and the description "Try
            // later"; with "A:B:C", the description is only "B".
            val title = message.split(":")[0]
            val description = message.split(":")[1]

            activity.modal.showDialog(title, description, ConstantTrueFunction)
            return
        }

        // A missing customer also stops the action silently.
        val customer = activity.customer ?: return

        if (customer.walletId == null) {
            Bundle().apply {
                putSerializable("customer", customer)

                activity.navigateWithBundle(this, PuregoldWalletGetStartedActivity::class.java)
            }
        } else {
            // These fields are set before navigation, with walletId checked for null just above.
            activity.userEmail = customer.email
            activity.walletId = customer.walletId!!

            // Request code 1192 identifies the PIN result when it returns.
            activity.navigateForResult(PuregoldWalletPaymentVerifyPinActivity::class.java, 1192)
        }
    }

}
