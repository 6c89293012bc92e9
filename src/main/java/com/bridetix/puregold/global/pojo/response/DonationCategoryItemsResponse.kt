/*
 * Wraps a counted list of donation locations for one category, as Gson reads it from a JSON
 * response.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.bridetix.puregold.global.pojo.model.DonationLocationModel
import app.dialog.ObservableModel

/**
 * count is read from its own key and is not derived from result, so the two can differ.
 */
data class DonationCategoryItemsResponse(
    @Expose
    @SerializedName("count")
    val count: Int,
    @Expose
    @SerializedName("result")
    val result: List<DonationLocationModel>
) : ObservableModel
