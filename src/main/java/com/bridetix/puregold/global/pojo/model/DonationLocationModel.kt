/*
 * Describes one donation option by its amount, category, description, image and sku, and prints
 * itself as JSON instead of the data class text.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class DonationLocationModel(
    @SerializedName("amount") @Expose val amount: String,
    @SerializedName("category") @Expose val category: String,
    @SerializedName("description") @Expose val description: String,
    @SerializedName("image") @Expose val image: String,
    @SerializedName("sku") @Expose val sku: String
) : ObservableModel {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
