/*
 * Gson request body for adding an item, identified by barcode, to a cart; keys are snake_case and
 * storeChannel defaults to "Puregold App".
 */
package com.bridetix.puregold.global.pojo.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * fdItemRefId defaults to null, but itemIdToReplace and storeCode have no default, so every caller
 * must pass them, even if only as null.
 */
data class PickerCartItemAddParams(
    @SerializedName("barcode")
    @Expose
    val barcode: String,
    @SerializedName("cart_id")
    @Expose
    val cartId: Int,
    @SerializedName("customer_id")
    @Expose
    val customerId: Int,
    @SerializedName("fd_item_ref_id")
    @Expose
    val fdItemRefId: Int? = null,
    @SerializedName("item_id_to_replace")
    @Expose
    val itemIdToReplace: Int?,
    @SerializedName("qty")
    @Expose
    val qty: Int,
    @SerializedName("store_channel")
    @Expose
    val storeChannel: String = "Puregold App",
    @SerializedName("store_code")
    @Expose
    val storeCode: Int?,
    @SerializedName("type")
    @Expose
    val type: String
) : ObservableModel
