/*
 * Opens the recipient screen for buying a product for someone else. The product and customer are
 * packed into a bundle and the screen is started for a result.
 */
package app.sollalor

import android.os.Bundle
import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem
import com.bridetix.puregold.ui.activity.main.home.pelvetro.category.ZalveNexCategoryActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.recipient.ZalveNexRecipientActivity
import java.io.Serializable

class OpenRecipientAction(

    private val activity: ZalveNexCategoryActivity,

    private val item: ZalveNexProductItem,

    private val customer: Serializable?

) : Function0<Unit> {

    override fun invoke() {

        Bundle().apply {
            // "friend" marks a purchase for another person, unlike the "me" mode used by
            // OpenCheckoutAction.
            putString("mode", "friend")

            putSerializable("product", item)
            // A null customer is stored as a null value under "customer".
            putSerializable("customer", customer)

            // It uses the same request code 3013 as the checkout action.
            activity.navigateForResultWithBundle(
                ZalveNexRecipientActivity::class.java, 3013, this
            )
        }
    }

}
