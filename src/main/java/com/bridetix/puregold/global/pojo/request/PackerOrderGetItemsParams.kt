/*
 * Carries only an order id, serialized as orderId; it is required and immutable, with no default.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class PackerOrderGetItemsParams(
    @Expose
    @SerializedName("orderId")
    val orderId: Int
): ObservableModel
