/*
 * Passes a tapped plan to the category adapter's onItemClick, read at call time, so inner plan
 * rows reach the activity's purchase handler.
 */
package com.bridetix.puregold.ui.activity.main.pro

import com.bridetix.puregold.global.pojo.response.UserSubscription.DeliverySubscriptionVouchers

class SubscriptionClickHandler(private val categoryAdapter: PuregoldProActivity.SubscriptionCategoryAdapter) :
    (DeliverySubscriptionVouchers.Items) -> Unit {
    override fun invoke(subscription: DeliverySubscriptionVouchers.Items) {
        categoryAdapter.onItemClick.invoke(subscription)
    }
}
