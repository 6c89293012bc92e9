/*
 * Models a vendor category as Gson reads it. Each category carries an id, a title and a nested
 * list of items, and every item value is kept as a string.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class VendorCategory(
    @SerializedName("id") @Expose val id: String,
    @SerializedName("title") @Expose val title: String,
    @SerializedName("items") @Expose val items: List<VendorItem>
): ObservableModel {

    /**
     * Only barcode, mssstr and promo_violator are nullable, so only those keys may be missing or
     * null. Price and discount stay strings and must be parsed before any arithmetic.
     */
    data class VendorItem(
        @SerializedName("barcode") @Expose val barcode: String?,
        @SerializedName("description") @Expose val description: String,
        @SerializedName("discount") @Expose val discount: String,
        @SerializedName("id") @Expose val id: String,
        @SerializedName("image") @Expose val image: String,
        @SerializedName("mssstr") @Expose val mssstr: String?,
        @SerializedName("price") @Expose val price: String,
        @SerializedName("promo_violator") @Expose val promoViolator: String?,
        @SerializedName("pwd") @Expose val pwd: String,
        @SerializedName("sc") @Expose val sc: String,
        @SerializedName("size") @Expose val size: String,
        @SerializedName("sku") @Expose val sku: String,
        @SerializedName("title") @Expose val title: String,
    ): ObservableModel
}
