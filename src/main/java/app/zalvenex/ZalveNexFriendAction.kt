/*
 * A Function0 that, when invoked, packs the product and customer into a Bundle with mode "friend"
 * and asks the activity to open ZalveNexRecipientActivity with it.
 */
package app.zalvenex

import android.os.Bundle
import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem
import com.bridetix.puregold.ui.activity.main.home.pelvetro.ZalveNexActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.recipient.ZalveNexRecipientActivity
import java.io.Serializable

/**
 * Send to friend mode handler
 */
class ZalveNexFriendAction(
    private val activity: ZalveNexActivity,
    private val productItem: ZalveNexProductItem,
    private val customer: Serializable
) : Function0<Unit> {
    override fun invoke() {
        val extras = Bundle()
        // ZalveNexSelfAction builds the same three keys but with mode "me", and it opens checkout
        // instead.
        extras.putString("mode", "friend")
        extras.putSerializable("product", productItem)
        extras.putSerializable("customer", customer)

        // The activity does the navigation; this class only chooses the target screen and its
        // extras.
        activity.navigateWithBundle(extras, ZalveNexRecipientActivity::class.java)
    }
}
