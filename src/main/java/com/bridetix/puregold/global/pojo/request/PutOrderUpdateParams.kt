/*
 * Gson request body holding only an order id under the key orderId.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PutOrderUpdateParams(
    @SerializedName("orderId")
    @Expose
    val orderId: Int
)
