/*
 * Adds a required quantity to the order id and SKU pair, serialized as orderId, sku and quantity;
 * all three are immutable and have no defaults.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class PackerOrderValidateItemQuantityParams(
    @Expose
    @SerializedName("orderId")
    val orderId: Int,

    @Expose
    @SerializedName("sku")
    val sku: String,

    @Expose
    @SerializedName("quantity")
    val quantity: Int,

): ObservableModel
