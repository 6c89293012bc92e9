/*
 * Gson response model for one category's deals. Each field is bound to its JSON key, and the
 * nested items array is parsed into BrivaTroItem objects.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

/**
 * Only categoryId may be null here; every other key is typed as required.
 */
data class BrivaTroCategory(
    @Expose
    @SerializedName("category")
    val category: String,
    @Expose
    @SerializedName("category_id")
    val categoryId: Int?,
    @Expose
    @SerializedName("current_date")
    val currentDate: String,
    @Expose
    @SerializedName("date_from")
    val dateFrom: String,
    @Expose
    @SerializedName("date_to")
    val dateTo: String,
    @Expose
    @SerializedName("items")
    val items: List<BrivaTroItem>
) : ObservableModel
