/*
 * Maps one bill-payment category from JSON, with optional category and provider codes and a set of
 * known category code constants.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson creates this without calling the constructor, and the
 * null defaults play no part in parsing.
 */
data class PayBillsCategoryItem(
    @Expose @SerializedName("category_name") val categoryName: String,
    @Expose @SerializedName("created_at") val createdAt: String,
    @Expose @SerializedName("icon") val icon: String?,
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("updated_at") val updatedAt: String,
    @Expose @SerializedName("category_code") val categoryCode: String? = null,
    @Expose @SerializedName("provider_code") val providerCode: String? = null
) {
    /**
     * The category codes that pick the screen a category opens.
     */
    companion object {
        /**
         * Each constant's value is its own name, spelled the same way.
         */
        const val PREPAID = "PREPAID"
        const val CABLE_TV = "CABLE_TV"
        const val ELECTRICITY = "ELECTRICITY"
        const val WATER = "WATER"
        const val INTERNET = "INTERNET"
        const val LANDLINE = "LANDLINE"
    }
}
