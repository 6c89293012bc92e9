package com.bridetix.puregold.ui.activity.main.pro

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProSubscriptionBinding
import app.binding.PuregoldProBindingBase
import com.bridetix.puregold.global.pojo.response.UserSubscription

/** The plans list of activity_puregold_pro (subscription_category_list). */
internal val PuregoldProBindingBase.recyclerView: RecyclerView get() = subscriptionCategoryList

/** A plan row's variable (layout_subscription_item), set through the binding's setter. */
internal var ProSubscriptionBinding.item: UserSubscription.DeliverySubscriptionVouchers.Items?
    get() = subscriptionItem
    set(value) = setSubscriptionItem(value)
