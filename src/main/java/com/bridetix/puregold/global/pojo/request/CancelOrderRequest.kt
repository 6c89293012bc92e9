/*
 * Gson body for cancelling an order: order_id stays null unless set, and message defaults to 0.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CancelOrderRequest(

    @field:Expose
    @field:SerializedName("order_id")
    var orderId: String? = null,

    @field:Expose
    @field:SerializedName("message")
    var messageId: Int = 0
)
