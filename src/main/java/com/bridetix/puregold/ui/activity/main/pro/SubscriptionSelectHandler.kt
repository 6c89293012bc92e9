/*
 * Passes a selected plan to the category adapter's onItemSelect, read at call time, so inner plan
 * rows reach the activity's details handler.
 */
package com.bridetix.puregold.ui.activity.main.pro

import com.bridetix.puregold.global.pojo.response.UserSubscription.DeliverySubscriptionVouchers

class SubscriptionSelectHandler(private val categoryAdapter: PuregoldProActivity.SubscriptionCategoryAdapter) :
    (DeliverySubscriptionVouchers.Items) -> Unit {
    override fun invoke(subscription: DeliverySubscriptionVouchers.Items) {
        categoryAdapter.onItemSelect.invoke(subscription)
    }
}
