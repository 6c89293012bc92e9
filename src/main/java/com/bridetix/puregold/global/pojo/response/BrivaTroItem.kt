/*
 * Gson model for a single entry in a BrivaTroCategory's items list. Each property is bound to its
 * snake_case JSON key, and @Expose keeps it when Gson is built to skip unannotated fields. Prices
 * arrive as strings, some of them nullable, while discounts, ranking and the several max-quantity
 * limits arrive as plain integers.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Only sold and systemDate are var, so they are the only fields that can be changed after parsing.
 * systemDate defaults to null, so Kotlin callers may leave it out.
 */
data class BrivaTroItem(
    @Expose
    @SerializedName("allocation")
    val allocation: Int?,
    @Expose
    @SerializedName("barcode")
    val barcode: String,
    @Expose
    @SerializedName("category")
    val category: String?,
    @Expose
    @SerializedName("date_from")
    val dateFrom: String,
    @Expose
    @SerializedName("date_to")
    val dateTo: String,
    @Expose
    @SerializedName("deal_price")
    val dealPrice: String,
    @Expose
    @SerializedName("description")
    val description: String,
    @Expose
    @SerializedName("image")
    val image: String,
    @Expose
    @SerializedName("item_reference_id")
    val itemReferenceId: Int,
    @Expose
    @SerializedName("max_qty")
    val maxQty: Int,
    @Expose
    @SerializedName("perks_max_qty")
    val perksMaxQty: Int,
    @Expose
    @SerializedName("peso_off")
    val pesoOff: Int,
    @Expose
    @SerializedName("price")
    val price: String?,
    @Expose
    @SerializedName("price_from")
    val priceFrom: String?,
    @Expose
    @SerializedName("price_off")
    val priceOff: Int,
    @Expose
    @SerializedName("price_to")
    val priceTo: String?,
    @Expose
    @SerializedName("promo_violator")
    val promoViolator: String?,
    @Expose
    @SerializedName("ranking")
    val ranking: Int,
    @Expose
    @SerializedName("sku")
    val sku: String,
    @Expose
    @SerializedName("sold")
    var sold: Int?,
    @Expose
    @SerializedName("system_date")
    var systemDate: String? = null,
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("tnap_max_qty")
    val tnapMaxQty: Int,
    @Expose
    @SerializedName("uncarded_max_qty")
    val uncardedMaxQty: Int,
) : ObservableModel
