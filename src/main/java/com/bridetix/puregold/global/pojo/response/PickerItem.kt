/*
 * Models one item record with its SKU, barcode, price, weight and quantities, which Gson fills
 * from the snake_case JSON keys.
 */
package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the vars
 * pgStoreCode, qty, qtyPicked and hasReplacementItem. Changing one of them after the instance is
 * stored in a hash-based set or map breaks lookups. hasReplacementItem has no Gson annotations and
 * starts false. caseQty is text, unlike the integer qty.
 */
data class PickerItem(
    @SerializedName("barcode")
    @Expose
    val barcode: String?,
    @SerializedName("desc")
    @Expose
    val desc: String,
    @SerializedName("fd_item_ref_id")
    @Expose
    val fdItemRefId: String?,
    @SerializedName("imagepath")
    @Expose
    val imagepath: String,
    @SerializedName("is_picked")
    @Expose
    val isPicked: Boolean,
    @SerializedName("item_id")
    @Expose
    val itemId: String,
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("pg_store_code")
    @Expose
    var pgStoreCode: String?,
    @SerializedName("price")
    @Expose
    val price: Double,

    @SerializedName("qty")
    @Expose
    var qty: Int,

    @SerializedName("qty_picked")
    @Expose
    var qtyPicked: Int,
    @SerializedName("quote_id")
    @Expose
    val quoteId: String,
    @SerializedName("sku")
    @Expose
    val sku: String,
    @SerializedName("weight")
    @Expose
    val weight: Double,
    @SerializedName("case_qty")
    @Expose
    val caseQty: String?,
    var hasReplacementItem : Boolean = false
): ObservableModel
