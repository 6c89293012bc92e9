/*
 * Describes one store entry parsed from JSON, holding redeemPlaceName, address and city as plain
 * strings bound by @SerializedName, and marked as an ObservableModel.
 */
package com.bridetix.puregold.global.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

data class ZalveNexParticipatingStoresResponse(
    @SerializedName("address")
    @Expose
    val address: String,
    @SerializedName("city")
    @Expose
    val city: String,
    @SerializedName("redeem_place_name")
    @Expose
    val redeemPlaceName: String
) : ObservableModel
