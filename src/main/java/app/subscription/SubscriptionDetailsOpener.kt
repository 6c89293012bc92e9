/*
 * Opens SubscriptionDetailsActivity for a plan. It passes whether the plan is subscribed and the
 * rule item that matches its ruleId.
 */
package app.subscription

import android.os.Bundle
import com.bridetix.puregold.global.pojo.response.UserSubscription
import com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity
import com.bridetix.puregold.ui.activity.main.pro.subscription.SubscriptionDetailsActivity

class SubscriptionDetailsOpener(
    private val activity: PuregoldProActivity
) : (UserSubscription.DeliverySubscriptionVouchers.Items) -> Unit {

    override fun invoke(subscription: UserSubscription.DeliverySubscriptionVouchers.Items) {
        activity.navigateWithBundle(
            Bundle().apply {
                // A plan counts as subscribed when any active rule item has the same ruleId.
                val isSubscribed = activity.activeRuleItems.any { it.ruleId == subscription.ruleId }

                // The active item is used first. Otherwise it falls back to subscriptionItems, and
                // `!!` throws if neither list has that ruleId.
                val selected =
                    activity.activeRuleItems.find { it.ruleId == subscription.ruleId }
                        ?: activity.subscriptionItems.find { it.ruleId == subscription.ruleId }!!

                putBoolean("isSubscribed", isSubscribed)
                putSerializable("subscription", selected)
            },
            SubscriptionDetailsActivity::class.java
        )
    }
}
