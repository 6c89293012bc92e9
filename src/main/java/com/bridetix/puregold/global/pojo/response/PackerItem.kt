/*
 * Describes a packing order: its quote and store identifiers plus a list of line items that Gson
 * fills from the nested "items" array. Packed state is kept on each line item, and the order
 * itself has no packed flag.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class PackerItem(
    @Expose @SerializedName("items") val items: List<PackerListItem>,
    @Expose @SerializedName("quoteId") val quoteId: String,
    @Expose @SerializedName("storeCode") val storeCode: String,
): ObservableModel {
    /**
     * Declared nested rather than inner, so Gson can create it without an enclosing PackerItem;
     * only description, fdItemRefId and caseQty accept null in their Kotlin types.
     */
    data class PackerListItem(
        @Expose @SerializedName("description") val description: String?,
        @Expose @SerializedName("fdItemRefId") val fdItemRefId: String?,
        @Expose @SerializedName("imagePath") val imagePath: String,
        @Expose @SerializedName("isPacked") val isPacked: Boolean,
        @Expose @SerializedName("itemId") val itemId: String,
        @Expose @SerializedName("name") val name: String,
        @Expose @SerializedName("price") val price: String,
        @Expose @SerializedName("quantity") val quantity: Int,
        @Expose @SerializedName("sku") val sku: String,
        @Expose @SerializedName("caseQty") val caseQty: Int?,
    ): ObservableModel
}
