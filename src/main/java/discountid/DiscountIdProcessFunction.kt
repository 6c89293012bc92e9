/*
 * Runs as a Boolean callback that opens the discount ID form for a result. It passes whether the
 * user owns the ID, plus the customer extra copied from the list activity's own intent.
 */
package discountid

import android.os.Bundle
import com.bridetix.puregold.ui.activity.main.account.discount_id.form.DiscountIdFormActivity
import com.bridetix.puregold.ui.activity.main.account.discount_id.list.DiscountIdListActivity

class DiscountIdProcessFunction(private val activity: DiscountIdListActivity) : Function1<Boolean, Unit> {
    override fun invoke(userIsOwnerOfId: Boolean) {
        val extras = Bundle().apply {
            putBoolean("userIsOwnerOfId", userIsOwnerOfId)
            putSerializable("customer", activity.intent.getSerializableExtra("customer"))
        }
        activity.navigateForResultWithBundle(DiscountIdFormActivity::class.java,
                3027,
                extras)
    }
}
