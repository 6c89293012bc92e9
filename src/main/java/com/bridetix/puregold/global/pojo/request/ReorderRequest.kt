/*
 * Reorder body with an order id and a store id, both kept as strings that default to empty and
 * serialized as orderId and currentStoreId.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class ReorderRequest(
        @Expose
        @SerializedName("orderId")
        var orderId: String = "",

        @Expose
        @SerializedName("currentStoreId")
        var currentStoreId:String= ""

) :ObservableModel
