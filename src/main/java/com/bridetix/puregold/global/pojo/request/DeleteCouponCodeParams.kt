/*
 * Carries the single coupon code, which Gson writes under the coupon_code key.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteCouponCodeParams(
    @SerializedName("coupon_code")
    @Expose
    val couponCode: String
)
