/*
 * Wraps an order identifier sent under order_id, a plain Gson body with no observable behaviour.
 */
package com.bridetix.puregold.global.pojo.request

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class TalvoRixPaymentParams(
    @Expose
    @SerializedName("order_id")
    val orderId: String
)
