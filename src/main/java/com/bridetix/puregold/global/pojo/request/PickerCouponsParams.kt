/*
 * Request body naming one order by its id under the key "orderId".
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PickerCouponsParams(
    @SerializedName("orderId")
    @Expose
    val orderId: Int
)
