/*
 * Carries one product entry that Gson maps from camelCase JSON keys matching the property names.
 * Price is a Double and stockCount an Int, while dates, ids and status stay strings.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import app.dialog.ObservableModel

/**
 * All properties are val, so an item is fixed after parsing, and data-class equality and copy
 * cover all twelve fields.
 */
data class ZalveNexProductItem constructor(
    @Expose @SerializedName("brandId") val brandId: String,
    @Expose @SerializedName("brandName") val brandName: String,
    @Expose @SerializedName("categoryId") val categoryId: String,
    @Expose @SerializedName("categoryName") val categoryName: String,
    @Expose @SerializedName("goodsImgUrl") val goodsImgUrl: String,
    @Expose @SerializedName("goodsName") val goodsName: String,
    @Expose @SerializedName("goodsSeq") val goodsSeq: String,
    @Expose @SerializedName("goodsStatus") val goodsStatus: String,
    @Expose @SerializedName("price") val price: Double,
    @Expose @SerializedName("salesEndDate") val salesEndDate: String,
    @Expose @SerializedName("salesStartDate") val salesStartDate: String,
    @Expose @SerializedName("stockCount") val stockCount: Int
) : ObservableModel {
}
