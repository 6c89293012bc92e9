/*
 * Carries the brgyCode, cityCode and provinceCode values for an address status check, each a
 * required string serialized by Gson under the same key.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressCheckStatusParams(
    @SerializedName("brgyCode")
    @Expose
    val brgyCode : String,

    @SerializedName("cityCode")
    @Expose
    val cityCode : String,

    @SerializedName("provinceCode")
    @Expose
    val provinceCode : String
)
