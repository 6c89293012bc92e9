/*
 * Pairs a cart id with its total item count, read from JSON cart_id and total_cart_items.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TotalCartItemsResponse(
    @SerializedName("cart_id")
    @Expose
    val cartId: String,
    @SerializedName("total_cart_items")
    @Expose
    val totalCartItems: Int
)
