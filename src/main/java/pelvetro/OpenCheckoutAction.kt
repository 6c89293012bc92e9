/*
 * Function object that opens the checkout screen for a result, with mode "me" and the serializable
 * product and customer in the bundle. It shares request code 3013 with OpenRecipientAction, so
 * results from both screens arrive under the same code.
 */
package pelvetro

import android.os.Bundle
import com.bridetix.puregold.ui.activity.main.home.pelvetro.checkout.ZalveNexCheckoutActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.details.ZalveNexDetailActivity
import java.io.Serializable

class OpenCheckoutAction(
    private val activity: ZalveNexDetailActivity,
    private val product: Serializable,
    private val customer: Serializable
) : () -> Unit {

    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("mode", "me")
        bundle.putSerializable("product", product)
        bundle.putSerializable("customer", customer)
        activity.navigateForResultWithBundle(ZalveNexCheckoutActivity::class.java, 3013, bundle)
    }

}
