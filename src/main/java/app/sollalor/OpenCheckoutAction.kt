/*
 * Opens the checkout screen for buying a product for the customer themselves. The product and
 * customer are packed into a bundle and the screen is started for a result.
 */
package app.sollalor

import android.os.Bundle
import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem
import com.bridetix.puregold.ui.activity.main.home.pelvetro.category.ZalveNexCategoryActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.checkout.ZalveNexCheckoutActivity
import java.io.Serializable

class OpenCheckoutAction(

    private val activity: ZalveNexCategoryActivity,

    private val item: ZalveNexProductItem,

    private val customer: Serializable?

) : Function0<Unit> {

    override fun invoke() {

        Bundle().apply {
            // "me" marks checkout for the customer, where OpenRecipientAction sends "friend" to
            // the recipient screen.
            putString("mode", "me")

            putSerializable("product", item)
            // The customer may be null, in which case a null value is stored under "customer".
            putSerializable("customer", customer)

            // Request code 3013 is also used by OpenRecipientAction, so the category activity
            // cannot tell the two results apart by code.
            activity.navigateForResultWithBundle(
                ZalveNexCheckoutActivity::class.java, 3013, this
            )
        }
    }

}
