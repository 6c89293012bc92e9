/*
 * Models a search-by-category reply from Gson: a status flag plus a list of categories, each with
 * its id, name, date range and items.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BrivaTroSearchCategory(
    @SerializedName("data")
    @Expose
    val `data`: List<BrivaTroSearchCategoryData>,
    @SerializedName("status")
    @Expose
    val status: Boolean
) {
    /**
     * Each entry in the data array decodes to one of these; unlike the deal model, it has no
     * data-binding hooks.
     */
    data class BrivaTroSearchCategoryData(
        @SerializedName("category")
        @Expose
        val category: String,
        @SerializedName("category_id")
        @Expose
        val categoryId: Int,
        @SerializedName("current_date")
        @Expose
        val currentDate: String,
        @SerializedName("date_from")
        @Expose
        val dateFrom: String,
        @SerializedName("date_to")
        @Expose
        val dateTo: String,
        @SerializedName("items")
        @Expose
        val items: List<BrivaTroItem>
    )
}
