package com.bridetix.puregold.global.pojo.request

import json.JsonExposed
import json.JsonField

/**
 * The key is snake_case coupon_code, unlike the camelCase keys nearby.
 */
data class DeleteCouponCodeParams(
    @JsonField("coupon_code")
    @JsonExposed
    val couponCode: String
)
