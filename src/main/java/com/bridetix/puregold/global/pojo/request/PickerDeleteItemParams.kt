/*
 * Request body naming a cart and one item in it, under the snake_case keys cart_id and item_id.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PickerDeleteItemParams(
    @SerializedName("cart_id")
    @Expose
    val cartId: Int,
    @SerializedName("item_id")
    @Expose
    val itemId: Int
)
