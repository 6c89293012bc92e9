/*
 * Pairs an order id with a SKU; both are required, immutable and serialized as orderId and sku.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PackerOrderValidateItemParams(
    @Expose
    @SerializedName("orderId")
    val orderId: Int,

    @Expose
    @SerializedName("sku")
    val sku: String,
)
