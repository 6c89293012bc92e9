/*
 * Builds a request body of barcodes under the key "barcodes", plus a store id and a store channel
 * that falls back to a fixed label.
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddAllIngredientsParams(
    @Expose
    @SerializedName("barcodes")
    val barcodesList: List<String>,
    @Expose
    @SerializedName("storeChannel")
    val storeChannel: String? = "Example Store Mobile",
    @Expose
    @SerializedName("storeId")
    val storeId: String
)
