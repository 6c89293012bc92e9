/*
 * A Function0 that, when invoked, packs the product and customer into a Bundle with mode "me" and
 * asks the activity to open ZalveNexCheckoutActivity with it.
 */
package app.zalvenex

import android.os.Bundle
import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem
import com.bridetix.puregold.ui.activity.main.home.pelvetro.ZalveNexActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.checkout.ZalveNexCheckoutActivity
import java.io.Serializable

/**
 * Self-checkout mode handler
 */
class ZalveNexSelfAction(
    private val activity: ZalveNexActivity,
    private val productItem: ZalveNexProductItem,
    private val customer: Serializable
) : Function0<Unit> {
    override fun invoke() {
        val extras = Bundle()
        // ZalveNexFriendAction uses the same product and customer keys but mode "friend", and it
        // opens the recipient screen.
        extras.putString("mode", "me")
        extras.putSerializable("product", productItem)
        extras.putSerializable("customer", customer)

        // Navigation is left to the activity; this class only picks the checkout screen and its
        // extras.
        activity.navigateWithBundle(extras, ZalveNexCheckoutActivity::class.java)
    }
}
