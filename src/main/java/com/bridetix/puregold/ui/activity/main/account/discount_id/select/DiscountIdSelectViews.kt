package com.bridetix.puregold.ui.activity.main.account.discount_id.select

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityDiscountIdSelectBinding

/* The names DiscountIdSelectActivity reads on its binding (discount_id_list* ids). */

internal val ActivityDiscountIdSelectBinding.itemList: RecyclerView get() = discountIdList

/** Shown instead of the list when no discount ID can be picked. */
internal val ActivityDiscountIdSelectBinding.container: View get() = discountIdListNoContent
