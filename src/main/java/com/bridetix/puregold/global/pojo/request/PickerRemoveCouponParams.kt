/*
 * Request body for removing a coupon from an order; the code goes under "coupon_code", while
 * orderId and storeChannel keep camelCase keys.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PickerRemoveCouponParams(
    @SerializedName("coupon_code")
    @Expose
    val couponCode: String,
    @SerializedName("orderId")
    @Expose
    val orderId: Int,
    @SerializedName("storeChannel")
    @Expose
    val storeChannel: String = "Puregold App"
)
