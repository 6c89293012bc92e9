/*
 * Wraps one required id, sent under the JSON key id.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ZalveNexGoodsOrderParams(
    @Expose
    @SerializedName("id")
    val id: String
)
