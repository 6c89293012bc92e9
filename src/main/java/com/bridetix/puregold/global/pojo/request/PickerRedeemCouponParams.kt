/*
 * Request body for redeeming a coupon code on an order; keys are camelCase and storeChannel
 * defaults to "Puregold App".
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PickerRedeemCouponParams(
    @SerializedName("code")
    @Expose
    val code: String,
    @SerializedName("orderId")
    @Expose
    val orderId: Int,
    @SerializedName("storeChannel")
    @Expose
    val storeChannel: String = "Puregold App"
)
