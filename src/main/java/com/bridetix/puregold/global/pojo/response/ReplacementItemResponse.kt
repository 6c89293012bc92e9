/*
 * Holds one replacement item read from JSON by Gson. Each property is bound to a snake_case key
 * and marked @Expose, so it is kept even when Gson is set to skip unannotated fields.
 */
package com.bridetix.puregold.global.pojo.response

import app.dialog.ObservableModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Price, ids and the promo flag all arrive as strings, so callers must parse them before doing
 * math or comparisons.
 */
data class ReplacementItemResponse(
    @Expose
    @SerializedName("barcode")
    val barcode: String,
    @Expose
    @SerializedName("description")
    val description: String,
    @Expose
    @SerializedName("image")
    val image: String,
    @Expose
    @SerializedName("item_id")
    val itemId: String,
    @Expose
    @SerializedName("price")
    val price: String,
    @Expose
    @SerializedName("promo_violator")
    val promoViolator: String,
    @Expose
    @SerializedName("replacement_id")
    val replacementId: String,
    @Expose
    @SerializedName("sku")
    val sku: String,
    @Expose
    @SerializedName("store")
    val store: String,
    @Expose
    @SerializedName("title")
    val title: String
) : ObservableModel
