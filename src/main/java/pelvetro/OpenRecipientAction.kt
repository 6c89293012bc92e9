/*
 * Opens the recipient screen for a result with mode "friend", passing on the same product and
 * customer as OpenCheckoutAction. Both actions use request code 3013 and the same bundle keys, and
 * differ only in the mode value and the target screen.
 */
package pelvetro

import android.os.Bundle
import com.bridetix.puregold.ui.activity.main.home.pelvetro.details.ZalveNexDetailActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.recipient.ZalveNexRecipientActivity
import java.io.Serializable

class OpenRecipientAction(
    private val activity: ZalveNexDetailActivity,
    private val product: Serializable,
    private val customer: Serializable
) : () -> Unit {

    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("mode", "friend")
        bundle.putSerializable("product", product)
        bundle.putSerializable("customer", customer)
        activity.navigateForResultWithBundle(ZalveNexRecipientActivity::class.java, 3013, bundle)
    }

}
